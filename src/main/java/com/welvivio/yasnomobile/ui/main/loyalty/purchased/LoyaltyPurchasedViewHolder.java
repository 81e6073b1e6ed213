/*
 * Row holder for purchased offers that keeps the binding and its adapter. On creation it installs
 * two click handlers, one on the action button and one on the info icon, and each receives this
 * holder and the adapter.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.purchased;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.ItemLoyaltyPurchasedOfferBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyPurchasedViewHolder extends ViewHolder {
    public final LoyaltyPurchasedAdapter adapter;
    public final ItemLoyaltyPurchasedOfferBinding binding;

    public LoyaltyPurchasedViewHolder(LoyaltyPurchasedAdapter loyaltyPurchasedAdapter, ItemLoyaltyPurchasedOfferBinding binding) {
        super(binding.root);
        this.adapter = loyaltyPurchasedAdapter;
        this.binding = binding;
        MaterialButton materialButton = binding.buttonAction;
        // The checks name the binding fields, so a null view fails here with its name, before any
        // listener is attached.
        Intrinsics.checkNotNullExpressionValue(materialButton, "buttonAction");
        ViewUtilsKt.setOnClick(materialButton, new LoyaltyPurchasedOfferButtonClick(this, loyaltyPurchasedAdapter));
        ImageView imageView = binding.imageViewInfoIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageViewInfoIcon");
        ViewUtilsKt.setOnClick(imageView, new LoyaltyPurchasedOfferInfoClick(this, loyaltyPurchasedAdapter));
    }
}
