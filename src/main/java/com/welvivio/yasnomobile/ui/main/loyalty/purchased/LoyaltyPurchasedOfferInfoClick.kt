/*
 * Click handler that looks up the offer at the holder's current adapter position and passes it to
 * the adapter's info callback.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.purchased

import androidx.recyclerview.widget.RecyclerView
import com.welvivio.domain.models.loyalty.LoyaltyPurchasedOffer

class LoyaltyPurchasedOfferInfoClick(
    private val holder: LoyaltyPurchasedViewHolder,
    private val adapter: LoyaltyPurchasedAdapter
) : () -> Unit {
    override fun invoke() {
        // Skips the click while the holder has no adapter position, such as during removal or
        // before binding.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            val item = adapter.getItem(holder.bindingAdapterPosition) as LoyaltyPurchasedOffer
            adapter.onInfoClick(item)
        }
    }
}
