package com.welvivio.yasnomobile.ui.main.loyalty.purchased

import androidx.recyclerview.widget.RecyclerView
import com.welvivio.domain.models.loyalty.LoyaltyPurchasedOffer

class LoyaltyPurchasedOfferButtonClick(
    private val holder: LoyaltyPurchasedOffersAdapter.ViewHolder,
    private val adapter: LoyaltyPurchasedOffersAdapter
) : () -> Unit {
    override fun invoke() {
        // Skips clicks that arrive while the holder is unbound or its item is being removed.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            val item = adapter.getItem(holder.bindingAdapterPosition) as LoyaltyPurchasedOffer
            adapter.onButtonClick(item)
        }
    }
}
