/*
 * Forwards a row click to the adapter's listener with the item at the holder's current position,
 * skipping negative positions.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.details

import com.welvivio.domain.models.loyalty.LoyaltyDetail

class LoyaltyDetailsItemClick constructor(
  private val adapter: LoyaltyDetailsAdapter,
  private val holder: LoyaltyDetailsViewHolder
) : Function0<Unit> {
  override fun invoke() {
    val position = holder.position()
    if (position < 0) return
    adapter.clickListener(adapter.getItem(position) as LoyaltyDetail)
  }
}
