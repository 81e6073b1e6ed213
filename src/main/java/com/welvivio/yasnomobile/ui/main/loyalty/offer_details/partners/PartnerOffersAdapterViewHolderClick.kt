/*
 * Runs when a partner-offer row is tapped: it looks up the holder's current item in the adapter
 * and passes its offerId to clickListener.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners

import androidx.recyclerview.widget.RecyclerView
import com.welvivio.domain.models.loyalty.LoyaltyPartnerOffer

internal class PartnerOffersAdapterViewHolderClick(
    private val adapter: PartnerOffersAdapter,
    private val holder: PartnerOffersViewHolder
) : () -> kotlin.Unit {

    override fun invoke() {
        val position = holder.bindingAdapterPosition
        // NO_POSITION means the holder is detached or awaiting layout, so the tap is dropped.
        if (position == RecyclerView.NO_POSITION) return
        val item = adapter
            .getItem(position) as LoyaltyPartnerOffer
        adapter.clickListener(item.offerId)
    }

 }
