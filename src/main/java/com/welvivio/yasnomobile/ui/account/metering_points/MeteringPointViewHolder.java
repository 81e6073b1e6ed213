/*
 * Row holder for a metering point that keeps the card binding and the adapter that created it.
 */
package com.welvivio.yasnomobile.ui.account.metering_points;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.payment.StatisticCardBinding;

public final class MeteringPointViewHolder extends RecyclerView.ViewHolder {
    public final MeteringPointsAdapter adapter;
    public final StatisticCardBinding binding;

    public MeteringPointViewHolder(MeteringPointsAdapter adapter, StatisticCardBinding binding) {
        // The binding root is cast to `MaterialCardView`, so `itemView` is the card itself.
        super((MaterialCardView) binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
