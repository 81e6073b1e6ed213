package com.welvivio.yasnomobile.ui.main.loyalty.details

import com.welvivio.domain.models.loyalty.LoyaltyDetail

class LoyaltyDetailsItemClick constructor(
  private val adapter: LoyaltyDetailsAdapter,
  private val holder: LoyaltyDetailsViewHolder
) : Function0<Unit> {
  override fun invoke() {
    // Reads the item by the holder's position when the click happens, not when it was bound, so a
    // moved row reports its current item.
    adapter.clickListener(adapter.getItem(holder.position()) as LoyaltyDetail)
  }
}
