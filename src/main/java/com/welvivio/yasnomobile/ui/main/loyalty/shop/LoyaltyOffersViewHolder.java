/*
 * Holds one offer card's binding. On creation it hides the subtitle and attaches an
 * OfferClickAction to the card root, built from this holder and its adapter. Binding itself
 * happens in the adapter.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoyaltyOfferItemBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;

public final class LoyaltyOffersViewHolder extends RecyclerView.ViewHolder {
    public final LoyaltyOffersAdapter adapter;
    public final LoyaltyOfferItemBinding binding;

    public LoyaltyOffersViewHolder(LoyaltyOffersAdapter adapter, LoyaltyOfferItemBinding binding) {
        super(binding.cardRoot);
        this.adapter = adapter;
        this.binding = binding;

        View subTitle = binding.textViewSubTitle;
        // The value 8 is View.GONE, so the subtitle takes no layout space unless bound code shows
        // it again.
        subTitle.setVisibility(8);
        ViewUtilsKt.setOnClick(binding.cardRoot, new OfferClickAction(this, adapter));
    }

}
