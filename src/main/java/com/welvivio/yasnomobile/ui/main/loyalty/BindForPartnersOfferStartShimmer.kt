/*
 * Runs the same start-shimmer steps for a partner offer item, on the same binding type as the
 * plain offer callables.
 */
package com.welvivio.yasnomobile.ui.main.loyalty

import android.view.View
import app.binding.LoyaltyOfferItemBinding
import kotlin.jvm.functions.Function0

internal class BindForPartnersOfferStartShimmer(private val binding: LoyaltyOfferItemBinding) : Function0<Unit> {
    override fun invoke() {
        binding.imagePhoto.alpha = 0f
        binding.shimmerImage.visibility = View.VISIBLE
        binding.shimmerImage.startShimmer()
    }
}
