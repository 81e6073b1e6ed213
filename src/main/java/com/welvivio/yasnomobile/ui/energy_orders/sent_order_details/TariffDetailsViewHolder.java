/*
 * Holds one tariff details row. It keeps the adapter so onBindViewHolder can fetch the item, and
 * the binding so that method can fill the row's views.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.StatusBannerBinding;

public final class TariffDetailsViewHolder extends RecyclerView.ViewHolder {
    public final TariffDetailsAdapter adapter;
    public final StatusBannerBinding binding;

    public TariffDetailsViewHolder(TariffDetailsAdapter adapter, StatusBannerBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
