/*
 * Callable for an offer list item that fades its photo out and starts the shimmer placeholder over
 * it.
 */
package com.welvivio.yasnomobile.ui.main.loyalty

import android.view.View
import app.binding.LoyaltyOfferItemBinding
import kotlin.jvm.functions.Function0

internal class BindForOfferStartShimmer(private val binding: LoyaltyOfferItemBinding) : Function0<Unit> {
    override fun invoke() {
      binding.imagePhoto.alpha = 0f
      binding.shimmerImage.visibility = View.VISIBLE
      binding.shimmerImage.startShimmer()
    }
}
