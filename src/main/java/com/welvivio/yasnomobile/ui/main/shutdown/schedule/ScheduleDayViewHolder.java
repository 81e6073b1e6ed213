/*
 * Row holder for a day-of-week list, rooted at the binding's text view. Taps on the row go to a
 * CardClickListener built from the owning adapter, the code 3 and this holder.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextOnlyBinding;

import com.welvivio.yasnomobile.ui.main.home.CardClickListener;

public final class ScheduleDayViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION = 0;
    public final TextOnlyBinding binding;
    public final DayOfWeekAdapter owner;

    public ScheduleDayViewHolder(DayOfWeekAdapter owner, TextOnlyBinding binding) {
        super(binding.textView);
        this.owner = owner;
        this.binding = binding;
        View itemView = this.itemView;
        // The listener is installed once per holder at creation rather than on each bind.
        itemView.setOnClickListener(new CardClickListener(owner, 3, this));
    }

    /** The context of this row's view, from which DayOfWeekAdapter reads its colours. */
    public final Context getContext() {
        return this.itemView.getContext();
    }
}
