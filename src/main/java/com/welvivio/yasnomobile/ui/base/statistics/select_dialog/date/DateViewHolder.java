/*
 * Base row holder for the date picker list: it wraps a ConstraintLayout root and makes each
 * subclass fill itself from one ZonedDateTime.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog.date;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.time.ZonedDateTime;

public abstract class DateViewHolder extends RecyclerView.ViewHolder {

    public DateViewHolder(ConstraintLayout constraintLayout) {
        super(constraintLayout);
    }

    public abstract void bind(ZonedDateTime dateTime);
}
