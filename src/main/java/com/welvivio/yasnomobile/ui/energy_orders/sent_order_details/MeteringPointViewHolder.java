/*
 * Holds one metering point row and attaches a root click listener that receives both the adapter
 * and this holder.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.core_ui.utils.ViewUtilsKt;

import app.binding.ScheduleNewBinding;

public final class MeteringPointViewHolder extends RecyclerView.ViewHolder {
    public final MeteringPointsAdapter adapter;
    public final ScheduleNewBinding binding;

    public MeteringPointViewHolder(MeteringPointsAdapter adapter, ScheduleNewBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        ConstraintLayout root = (ConstraintLayout) binding.root;
        // The listener is set once, when the holder is created. Binding the holder to another
        // point later does not replace it.
        ViewUtilsKt.setOnClick(root, new ElectricityMeteringPointDetailsItemAdapter$ViewHolder$1(adapter, this));
    }
}
