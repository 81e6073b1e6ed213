/*
 * Tap handler for the older partner offers list: it resolves the holder's current row and passes
 * that offer's offerId to the adapter's onOfferClick.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners.old

import androidx.recyclerview.widget.RecyclerView
import com.welvivio.domain.models.loyalty.LoyaltyPartnerOffer

internal class PartnerOffersOldAdapterViewHolderClick(
    private val adapter: PartnerOffersOldAdapter,
    private val holder: PartnerOffersOldViewHolder
) : () -> kotlin.Unit {

    override fun invoke() {
        val position = holder.bindingAdapterPosition
        // Taps on a detached holder are skipped.
        if (position == RecyclerView.NO_POSITION) return
        val item = adapter.getItem(position) as LoyaltyPartnerOffer
        adapter.onOfferClick(item.offerId)
    }

}
