/*
 * Row holder for TimeslotAdapter, rooted at the binding's layoutRoot. It keeps the adapter so that
 * binding can read the adapter's dimmed and selectedDay fields.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActiveDotBinding;

public final class TimeslotViewHolder extends RecyclerView.ViewHolder {
    public final TimeslotAdapter adapter;
    public final ActiveDotBinding binding;

    public TimeslotViewHolder(TimeslotAdapter adapter, ActiveDotBinding binding) {
        super(binding.layoutRoot);
        this.adapter = adapter;
        this.binding = binding;
    }
}
