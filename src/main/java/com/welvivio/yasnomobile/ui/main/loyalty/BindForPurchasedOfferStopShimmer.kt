/*
 * Callable for a purchased-offer item that stops the shimmer, hides it with GONE and restores the
 * photo's opacity.
 */
package com.welvivio.yasnomobile.ui.main.loyalty

import android.view.View
import app.binding.ItemLoyaltyPurchasedOfferBinding
import kotlin.jvm.functions.Function0

internal class BindForPurchasedOfferStopShimmer(private val binding: ItemLoyaltyPurchasedOfferBinding) : Function0<Unit> {
    override fun invoke() {
        binding.shimmerImage.stopShimmer()
        binding.shimmerImage.visibility = View.GONE
        binding.imagePhoto.alpha = 1.0f

    }
}
