/*
 * Row holder for the old partner offers list that keeps the row binding and its adapter. The whole
 * row is clickable, and its handler receives both the adapter and this holder.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners.old;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.LoyaltyOfferItemBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;

public final class PartnerOffersOldViewHolder extends ViewHolder {
    public final PartnerOffersOldAdapter adapter;
    public final LoyaltyOfferItemBinding binding;

    public PartnerOffersOldViewHolder(PartnerOffersOldAdapter partnerOffersOldAdapter, LoyaltyOfferItemBinding binding) {
        super(binding.root);
        this.adapter = partnerOffersOldAdapter;
        this.binding = binding;
        ViewUtilsKt.setOnClick(binding.root, new PartnerOffersOldAdapterViewHolderClick(partnerOffersOldAdapter, this));
    }
}
