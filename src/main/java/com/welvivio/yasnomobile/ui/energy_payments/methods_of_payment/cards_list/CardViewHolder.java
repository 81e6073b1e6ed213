/*
 * Holder for one payment-card row in which only the menu icon, not the whole card, is wired to
 * click handling through the adapter.
 */
package com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.core_ui.utils.ViewUtilsKt;

import app.binding.DocumentItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final DocumentItemBinding binding;

    public CardViewHolder(PaymentCardsListAdapter adapter, DocumentItemBinding documentItemBinding) {
        super(documentItemBinding.getMaterialCardView());
        this.binding = documentItemBinding;
        ImageView imageView = (ImageView) documentItemBinding.menuImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "menuImage");
        // Wired once when the holder is created, not on each bind, so a recycled holder keeps the
        // same callback with the same adapter and holder.
        ViewUtilsKt.setOnClick(imageView, new CardItemClickCallback(adapter, this));
    }
}
