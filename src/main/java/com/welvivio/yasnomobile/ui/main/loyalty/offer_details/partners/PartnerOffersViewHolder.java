/*
 * Holds one offer card's binding and its adapter, and sets the card's click handler once when the
 * holder is created, so rebinding to other positions adds no listeners.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoyaltyOfferItemBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;

public final class PartnerOffersViewHolder extends RecyclerView.ViewHolder {

    public final LoyaltyOfferItemBinding binding;

    public final PartnerOffersAdapter adapter;

    public PartnerOffersViewHolder(PartnerOffersAdapter adapter, LoyaltyOfferItemBinding binding) {
        // The card root becomes itemView, which the adapter reads for the row's context.
        super(binding.cardRoot);
        this.adapter = adapter;
        this.binding = binding;

        ViewUtilsKt.setOnClick(binding.cardRoot, new PartnerOffersAdapterViewHolderClick(adapter, this));

    }
}
