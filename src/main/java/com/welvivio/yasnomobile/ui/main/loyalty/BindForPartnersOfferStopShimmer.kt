/*
 * Stop-shimmer counterpart for a partner offer item; it reverses each of the start callable's
 * three view changes.
 */
package com.welvivio.yasnomobile.ui.main.loyalty

import android.view.View
import app.binding.LoyaltyOfferItemBinding
import kotlin.jvm.functions.Function0

internal class BindForPartnersOfferStopShimmer(private val binding: LoyaltyOfferItemBinding) : Function0<Unit> {
  override fun invoke() {
      binding.shimmerImage.stopShimmer()
      binding.shimmerImage.visibility = View.GONE
      binding.imagePhoto.alpha = 1.0f
  }
}
