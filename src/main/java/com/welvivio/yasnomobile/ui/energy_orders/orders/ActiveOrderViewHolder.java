/*
 * RecyclerView holder that keeps its StatisticCardBinding. On creation it makes a ViewClickHandler
 * from the adapter, the constant 20 and this holder, and sets it as the click listener of the
 * binding's imageView card.
 */
package com.welvivio.yasnomobile.ui.energy_orders.orders;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.StatisticCardBinding;

import unnamed.ViewClickHandler;

public final class ActiveOrderViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final StatisticCardBinding binding;


    public ActiveOrderViewHolder(EnergyOrdersAdapter adapter,
                                 StatisticCardBinding binding) {

        // The binding's card root becomes the item view that the RecyclerView reuses for this
        // holder.
        super(binding.getCardRoot());
        this.binding = binding;
        ((CardView) binding.imageView).setOnClickListener(new ViewClickHandler(adapter, 20, this));

    }
}
