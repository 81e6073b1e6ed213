/*
 * Holds the inflated views of one full-description row, plus the adapter that created it, which
 * onBindViewHolder uses to look up the item.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.StatisticCardBinding;

public final class FullDescriptionViewHolder extends RecyclerView.ViewHolder {

    public final StatisticCardBinding binding;
    public final FullDescriptionAdapter adapter;

    public FullDescriptionViewHolder(FullDescriptionAdapter adapter, StatisticCardBinding binding) {
        // Requires the binding's root to be a ConstraintLayout, matching the cast made when the
        // binding was built.
        super((ConstraintLayout) binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

}
