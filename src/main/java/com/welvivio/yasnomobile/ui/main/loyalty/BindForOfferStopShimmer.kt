/*
 * Callable for an offer list item that stops and removes the shimmer, then shows the photo fully
 * opaque again.
 */
package com.welvivio.yasnomobile.ui.main.loyalty

import android.view.View
import app.binding.LoyaltyOfferItemBinding
import kotlin.jvm.functions.Function0

internal class BindForOfferStopShimmer(private val binding: LoyaltyOfferItemBinding) : Function0<Unit> {
    override fun invoke() {
        binding.shimmerImage.stopShimmer()
        binding.shimmerImage.visibility = View.GONE
        binding.imagePhoto.alpha = 1.0f
    }
}
