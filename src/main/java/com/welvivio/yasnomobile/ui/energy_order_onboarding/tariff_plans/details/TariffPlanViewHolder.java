/*
 * Holds the inflated views of one short-description row, plus the adapter that created it, which
 * onBindViewHolder uses to look up the item at a position.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.NotFoundDataBinding;

public final class TariffPlanViewHolder extends RecyclerView.ViewHolder {

    public final NotFoundDataBinding binding;
    public final TariffPlanAdapter adapter;

    public TariffPlanViewHolder(TariffPlanAdapter adapter, NotFoundDataBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }

}
