/*
 * Zero-argument callable that swaps the offer-details photo for a running shimmer placeholder.
 */
package com.welvivio.yasnomobile.ui.main.loyalty

import android.view.View
import app.binding.ItemLoyaltyOfferDetailsBinding
import kotlin.jvm.functions.Function0

internal class BindForOfferDetailsStartShimmer(private val binding: ItemLoyaltyOfferDetailsBinding) : Function0<Unit> {
  override fun invoke() {
      // Zero alpha hides the photo but keeps its layout space.
      binding.imagePhoto.alpha = 0f
      binding.shimmerImage.visibility = View.VISIBLE
      binding.shimmerImage.startShimmer()
  }
}
