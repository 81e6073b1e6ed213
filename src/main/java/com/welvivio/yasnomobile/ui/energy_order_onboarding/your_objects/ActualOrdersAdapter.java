/*
 * RecyclerView view holder that pairs an inflated message-item binding with the
 * YourMessagesAdapter that created it, so binding code can read the row's item by position.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MessageItemBinding;

public final class ActualOrdersAdapter extends RecyclerView.ViewHolder {
    public final YourMessagesAdapter adapter;
    public final MessageItemBinding binding;

    public ActualOrdersAdapter(YourMessagesAdapter adapter, MessageItemBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
