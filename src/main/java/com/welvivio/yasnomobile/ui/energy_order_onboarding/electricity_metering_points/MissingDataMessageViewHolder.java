/*
 * Keeps the binding and the owning adapter for missing-data messages. onBindViewHolder reads the
 * item through this adapter and sets only a title on the view.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MessageItemBinding;

public final class MissingDataMessageViewHolder extends RecyclerView.ViewHolder {

    public final ElectricityMeteringPointMessagesAdapter adapter;

    public final MessageItemBinding binding;

    public MissingDataMessageViewHolder(ElectricityMeteringPointMessagesAdapter adapter, MessageItemBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
