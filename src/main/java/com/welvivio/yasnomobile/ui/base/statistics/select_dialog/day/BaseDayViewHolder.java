/*
 * Base row holder for the day picker, whose subclasses fill themselves from a plain int day value
 * instead of a date.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog.day;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseDayViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(int i);

    public BaseDayViewHolder(ConstraintLayout constraintLayout) {
        super(constraintLayout);
    }
}
