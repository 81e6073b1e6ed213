/*
 * Row holder for PaymentCardAdapter. It keeps the adapter and binding that onBindViewHolder reads,
 * and on creation attaches a click handler to the whole row and a checked listener to the card
 * radio button.
 */
package com.welvivio.yasnomobile.ui.energy_payments.saved_cards;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.ViewClickHandler;

import app.payment.LoaderBinding;

public final class PaymentCardViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final PaymentCardAdapter adapter;
    public final LoaderBinding binding;

    public PaymentCardViewHolder(PaymentCardAdapter adapter, LoaderBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.getRoot().setOnClickListener(new ViewClickHandler(adapter, 26, this));
        ((SavedPaymentCardRadioButton) binding.loaderView).setOnCheckedListener(new PaymentCardClickAction(adapter, this));
    }
}
