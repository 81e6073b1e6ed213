/*
 * Holds a card binding for one row of the balance history list and routes clicks on the whole row
 * to the adapter.
 */
package com.welvivio.yasnomobile.ui.account.balance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding;

import unnamed.ViewClickHandler;

public final class ClickableViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE_DEFAULT = 0;
    /**
     * Kept so the adapter can fill the card's views when it binds the row.
     */
    public final CardItemBinding binding;
    public final BalanceHistoryAdapter callback;

    public ClickableViewHolder(final BalanceHistoryAdapter balanceHistoryAdapter, CardItemBinding cardItemBinding) {
        super(cardItemBinding.rootView);
        this.callback = balanceHistoryAdapter;
        this.binding = cardItemBinding;
        final View view = cardItemBinding.rootView;
        // The listener covers the card's root view, and the holder passes itself so the handler
        // can look up the clicked row.
        view.setOnClickListener(new ViewClickHandler(balanceHistoryAdapter, 4, this));
    }
}
