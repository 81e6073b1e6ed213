/*
 * Row holder for ContractsAdapter's view type 0, the value TYPE_WAITING repeats. It wraps the
 * inflated DocumentItemBinding, keeps the adapter so onBindViewHolder can read the row's Contract
 * through it, and makes the root layout clickable through a ViewClickHandler given the adapter and
 * this holder.
 */
package com.welvivio.yasnomobile.ui.main.home;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DocumentItemBinding;

import unnamed.ViewClickHandler;

public final class WaitingContractViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_WAITING = 0;
    public final ContractsAdapter adapter;
    public final DocumentItemBinding binding;

    public WaitingContractViewHolder(ContractsAdapter contractsAdapter, DocumentItemBinding documentItemBinding) {
        super(documentItemBinding.getConstraintLayout());
        this.adapter = contractsAdapter;
        this.binding = documentItemBinding;
        documentItemBinding.getConstraintLayout().setOnClickListener(new ViewClickHandler(contractsAdapter, 29, this));
    }
}
