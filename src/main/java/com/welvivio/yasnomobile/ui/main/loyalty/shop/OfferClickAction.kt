/*
 * Passes the item at the holder's current position to the adapter's click listener, skipping a
 * position that is unbound or past the list's end.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.shop

import androidx.recyclerview.widget.RecyclerView

class OfferClickAction(
    private val holder: LoyaltyOffersViewHolder,
    private val adapter: LoyaltyOffersAdapter
) : () -> Unit {
    override fun invoke() {
        if (holder.position == RecyclerView.NO_POSITION) return
        if (adapter.itemCount > holder.position) {
            (adapter.clickListener)(adapter.getItem(holder.position))
        }
    }
}
