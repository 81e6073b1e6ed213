/*
 * Row holder whose whole card view is clickable, forwarding each click to the PaymentAdapter
 * callback.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history.details;

import payments.ui.PaymentAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.StatisticCardBinding;

import unnamed.ViewClickHandler;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final PaymentAdapter callback;
    public final StatisticCardBinding binding;

    public ItemViewHolder(PaymentAdapter callback, StatisticCardBinding binding) {
        super(binding.getCardView());
        this.callback = callback;
        this.binding = binding;
        // The handler gets the callback, the fixed argument 25 and this holder; it is attached
        // once per holder, not on each bind.
        binding.getCardView().setOnClickListener(new ViewClickHandler(callback, 25, this));
    }

    public static final int VIEW_TYPE = 0;
}
