package com.welvivio.yasnomobile.ui.main.statistics;

import androidx.recyclerview.widget.x1_2;

import com.welvivio.core_ui.views.ResizeLinearLayout;

/**
 * Keeps the owning adapter in host. The root view must be a ResizeLinearLayout.
 */
public abstract class BaseStatisticsViewHolder extends x1_2 {
    public final TotalStatisticsAdapter host;

    public BaseStatisticsViewHolder(TotalStatisticsAdapter totalStatisticsAdapter, ResizeLinearLayout resizeLinearLayout) {
        super(resizeLinearLayout);
        this.host = totalStatisticsAdapter;
    }
}
