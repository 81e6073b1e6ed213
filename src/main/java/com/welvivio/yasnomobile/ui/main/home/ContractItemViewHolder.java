/*
 * View holder for one card row in ContractsAdapter, keeping its binding and its adapter. The
 * constructor sends clicks on the root view to a ViewClickHandler built with the adapter, the
 * number 28 and this holder; it differs from EnergyContractViewHolder only in that number.
 */
package com.welvivio.yasnomobile.ui.main.home;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardWithTextsBinding;

import unnamed.ViewClickHandler;

public final class ContractItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ContractsAdapter owner;
    public final CardWithTextsBinding binding;

    public ContractItemViewHolder(ContractsAdapter contractsAdapter, CardWithTextsBinding cardWithTextsBinding) {
        super(cardWithTextsBinding.getRoot());
        this.owner = contractsAdapter;
        this.binding = cardWithTextsBinding;
        cardWithTextsBinding.getRoot().setOnClickListener(new ViewClickHandler(contractsAdapter, 28, this));
    }
}
