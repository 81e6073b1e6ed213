/*
 * Holds one option row's binding and the adapter that created it, and registers a click handler on
 * the row's root layout when constructed.
 */
package com.welvivio.yasnomobile.ui.account;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DocumentItemBinding;

public final class AccountOptionViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final AccountOptionAdapter adapter;
    public final DocumentItemBinding binding;

    public AccountOptionViewHolder(AccountOptionAdapter accountOptionAdapter, DocumentItemBinding documentItemBinding) {
        super(documentItemBinding.getConstraintLayout());
        this.adapter = accountOptionAdapter;
        this.binding = documentItemBinding;
        // Set once here, so a recycled row keeps the same handler; it receives the adapter and
        // this holder.
        documentItemBinding.getConstraintLayout().setOnClickListener(new unnamed.ViewClickHandler(accountOptionAdapter, 3, this));
    }
}
