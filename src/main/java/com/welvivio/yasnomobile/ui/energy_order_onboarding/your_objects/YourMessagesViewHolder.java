package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MessageItemBinding;

/**
 * Holder for view type 2 error messages. It keeps the adapter so binding can read the item at its
 * position.
 */
public final class YourMessagesViewHolder extends RecyclerView.ViewHolder {
    public final YourObjectsMessagesAdapter adapter;
    public final MessageItemBinding binding;

    public YourMessagesViewHolder(YourObjectsMessagesAdapter adapter, MessageItemBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
