package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners.old

import com.welvivio.domain.models.loyalty.LoyaltyPartnerOffer

internal class PartnerOffersOldAdapterViewHolderClick(
    private val adapter: PartnerOffersOldAdapter,
    private val holder: PartnerOffersOldViewHolder
) : () -> kotlin.Unit {

    override fun invoke() {
        // The position is read at click time, so the looked-up offer matches the row's current
        // binding.
        val item = adapter.getItem(holder.bindingAdapterPosition) as LoyaltyPartnerOffer
        adapter.onOfferClick(item.offerId)
    }

}
