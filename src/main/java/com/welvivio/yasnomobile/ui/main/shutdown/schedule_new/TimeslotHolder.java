/*
 * Keeps one timeslot row's ActiveDotBinding together with its TimeslotAdapter. The binding's
 * layoutRoot becomes itemView, and onBindViewHolder reads the item through the stored adapter.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule_new;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.ActiveDotBinding;

public final class TimeslotHolder extends ViewHolder {
    public final TimeslotAdapter adapter;
    public final ActiveDotBinding binding;

    public TimeslotHolder(TimeslotAdapter timeslotAdapter, ActiveDotBinding activeDotBinding) {
        super(activeDotBinding.layoutRoot);
        this.adapter = timeslotAdapter;
        this.binding = activeDotBinding;
    }
}
