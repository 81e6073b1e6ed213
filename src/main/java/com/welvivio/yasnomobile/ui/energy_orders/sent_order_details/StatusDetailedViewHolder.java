/*
 * Holds a detailed order status row. It wires the row's chip button to a switch click listener and
 * its expandable text to a link-aware movement method, and both are bound to the owning
 * EnergyOrderStatusAdapter.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.core_ui.views.YasnoExpandableTextLayout;
import com.welvivio.yasnomobile.ui.account.SwitchClickListener;
import com.google.android.material.button.MaterialButton;

import app.binding.StatisticCardBinding;
import app.text2.UrlClickMovementMethod;

public final class StatusDetailedViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final EnergyOrderStatusAdapter adapter;
    public final StatisticCardBinding binding;

    static {
        viewType = 0;
    }

    public StatusDetailedViewHolder(EnergyOrderStatusAdapter adapter, StatisticCardBinding binding) {
        super(binding.getLayoutRoot());
        this.adapter = adapter;
        this.binding = binding;
        ((MaterialButton) binding.chipView).setOnClickListener(new SwitchClickListener(adapter, 28));
        // Both listeners are attached once in the constructor, so every later bind of this holder
        // reuses them.
        YasnoExpandableTextLayout textLayout = (YasnoExpandableTextLayout) binding.statisticView;
        int mode = UrlClickMovementMethod.DEFAULT_MODE;
        EnergyOrderHistoryStatusAdapter$StatusDetailedViewHolder$2 urlClickHandler = new EnergyOrderHistoryStatusAdapter$StatusDetailedViewHolder$2(adapter);
        // Link taps in the expandable text go through UrlClickMovementMethod to a handler that
        // holds the adapter.
        textLayout.setLinkMovementMethod(new UrlClickMovementMethod(urlClickHandler));
    }
}
