/*
 * Callable for a purchased-offer item binding that hides the photo with zero alpha and starts a
 * visible shimmer.
 */
package com.welvivio.yasnomobile.ui.main.loyalty

import android.view.View
import app.binding.ItemLoyaltyPurchasedOfferBinding
import kotlin.jvm.functions.Function0

internal class BindForPurchasedOfferStartShimmer(private val binding: ItemLoyaltyPurchasedOfferBinding) : Function0<Unit> {
    override fun invoke() {
        binding.imagePhoto.alpha = 0f
        binding.shimmerImage.visibility = View.VISIBLE
        binding.shimmerImage.startShimmer()
    }
}
