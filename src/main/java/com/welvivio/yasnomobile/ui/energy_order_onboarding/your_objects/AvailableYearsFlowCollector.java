/*
 * RecyclerView view holder for plain message rows; it keeps the binding inflated by
 * YourMessagesAdapter and a reference back to that adapter so that binding can fetch its item.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MessageItemBinding;

public final class AvailableYearsFlowCollector extends RecyclerView.ViewHolder {
    public final YourMessagesAdapter adapter;
    public final MessageItemBinding binding;

    public AvailableYearsFlowCollector(YourMessagesAdapter adapter, MessageItemBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
