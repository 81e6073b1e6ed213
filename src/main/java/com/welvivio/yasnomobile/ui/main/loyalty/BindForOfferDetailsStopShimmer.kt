/*
 * Callable that reverses the start-shimmer steps on the same binding: it stops the shimmer,
 * removes it and restores the photo.
 */
package com.welvivio.yasnomobile.ui.main.loyalty

import android.view.View
import app.binding.ItemLoyaltyOfferDetailsBinding
import kotlin.jvm.functions.Function0

internal class BindForOfferDetailsStopShimmer(private val binding: ItemLoyaltyOfferDetailsBinding) : Function0<Unit> {
  override fun invoke() {
      binding.shimmerImage.stopShimmer()
      // GONE, unlike INVISIBLE, frees the shimmer's layout space.
      binding.shimmerImage.visibility = View.GONE
      binding.imagePhoto.alpha = 1.0f
  }
}
