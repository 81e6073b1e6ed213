/*
 * Holds the date-row binding for a balance history list item, rooted at its layout, together with
 * a reference to the owning adapter.
 */
package com.welvivio.yasnomobile.ui.account.balance;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DateItemBinding;

public final class ReadingViewHolder extends RecyclerView.ViewHolder {

    /**
     * The adapter sets the date text through this binding when it binds the row.
     */
    public final DateItemBinding binding;
    public final BalanceHistoryAdapter callback;

    public ReadingViewHolder(BalanceHistoryAdapter balanceHistoryAdapter, DateItemBinding dateItemBinding) {
        super(dateItemBinding.rootLayout);
        this.callback = balanceHistoryAdapter;
        this.binding = dateItemBinding;
    }
}
