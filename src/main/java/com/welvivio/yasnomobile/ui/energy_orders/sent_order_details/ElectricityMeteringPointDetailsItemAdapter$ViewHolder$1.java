package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A metering point row's click: toggles the point's expanded info through the adapter's callback.
 */
public final class ElectricityMeteringPointDetailsItemAdapter$ViewHolder$1 implements Function0<Unit> {
    public final MeteringPointsAdapter adapter;
    public final MeteringPointViewHolder holder;

    public ElectricityMeteringPointDetailsItemAdapter$ViewHolder$1(MeteringPointsAdapter adapter, MeteringPointViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        // The position is read at click time, so it follows moved rows.
        if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return Unit.INSTANCE;
        ElectricityMeteringPoint item = (ElectricityMeteringPoint) adapter.getCurrentList().get(holder.getBindingAdapterPosition());
        // Sends the inverted state, so each click toggles expansion.
        adapter.onPointClick.invoke(!item.isInfoExpanded(), item.getId());
        return Unit.INSTANCE;
    }
}
