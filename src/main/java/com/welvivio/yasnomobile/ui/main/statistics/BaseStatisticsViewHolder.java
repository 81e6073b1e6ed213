/*
 * Shared base for statistics list holders: it roots the holder on a ResizeLinearLayout and keeps
 * the owning TotalStatisticsAdapter as host for subclasses.
 */
package com.welvivio.yasnomobile.ui.main.statistics;

import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.core_ui.views.ResizeLinearLayout;

public abstract class BaseStatisticsViewHolder extends RecyclerView.ViewHolder {
    public final TotalStatisticsAdapter host;

    public BaseStatisticsViewHolder(TotalStatisticsAdapter totalStatisticsAdapter, ResizeLinearLayout resizeLinearLayout) {
        super(resizeLinearLayout);
        this.host = totalStatisticsAdapter;
    }
}
