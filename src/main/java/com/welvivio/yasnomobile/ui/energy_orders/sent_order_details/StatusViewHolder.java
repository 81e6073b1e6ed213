/*
 * Holds a compact order status row. It keeps only the adapter and the binding and attaches no
 * listeners, so all content is set by whoever binds it.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemEnergyOrderStatusCompactBinding;

public final class StatusViewHolder extends RecyclerView.ViewHolder {
    public final EnergyOrderStatusAdapter adapter;
    public final ItemEnergyOrderStatusCompactBinding binding;

    public StatusViewHolder(EnergyOrderStatusAdapter adapter, ItemEnergyOrderStatusCompactBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
