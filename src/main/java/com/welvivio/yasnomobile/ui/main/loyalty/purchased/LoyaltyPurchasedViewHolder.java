package com.welvivio.yasnomobile.ui.main.loyalty.purchased;

import android.widget.ImageView;

import androidx.recyclerview.widget.x1_2;

import app.binding.ItemLoyaltyPurchasedOfferBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.google.android.material.button.MaterialButton;

import oa.y0_2;

/**
 * Holder for a purchased-offer row. Its click handlers are attached once here, not on every bind,
 * so they must look up the current item themselves.
 */
public final class LoyaltyPurchasedViewHolder extends x1_2 {
    public final LoyaltyPurchasedAdapter adapter;
    public final ItemLoyaltyPurchasedOfferBinding binding;

    public LoyaltyPurchasedViewHolder(LoyaltyPurchasedAdapter loyaltyPurchasedAdapter, ItemLoyaltyPurchasedOfferBinding binding) {
        super(binding.root);
        this.adapter = loyaltyPurchasedAdapter;
        this.binding = binding;
        MaterialButton materialButton = binding.buttonAction;
        y0_2.q(materialButton, "buttonAction");
        // The button and the info icon each get their own handler, and both receive this holder
        // and the adapter.
        ViewUtilsKt.setOnClick(materialButton, new LoyaltyPurchasedOffersAdapter$ViewHolder$1$1(this, loyaltyPurchasedAdapter));
        ImageView imageView = binding.imageViewInfoIcon;
        y0_2.q(imageView, "imageViewInfoIcon");
        ViewUtilsKt.setOnClick(imageView, new LoyaltyPurchasedOffersAdapter$ViewHolder$1$2(this, loyaltyPurchasedAdapter));
    }
}
