/*
 * Base RecyclerView holder over a ConstraintLayout root; the subclasses here cast the
 * HistoryListItem passed to bind to their own row type.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HistoryViewHolder extends RecyclerView.ViewHolder {
    public HistoryViewHolder(ConstraintLayout constraintLayout) {
        super(constraintLayout);
    }

    public abstract void bind(HistoryListItem historyListItem);
}
