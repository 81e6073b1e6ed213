/*
 * View holder over a StatisticsBinding, rooted at its topLayout. The two constructors differ only
 * in classId: the two-argument form sets 0, and the three-argument form sets 1 whatever int is
 * passed.
 */
package com.welvivio.yasnomobile.ui.main.statistics;

import app.binding.StatisticsBinding;

public final class StatisticsItemViewHolder extends BaseStatisticsViewHolder {
    public final int $r8$classId;
    public final StatisticsBinding binding;

    public StatisticsItemViewHolder(TotalStatisticsAdapter totalStatisticsAdapter, StatisticsBinding statisticsBinding) {
        super(totalStatisticsAdapter, statisticsBinding.topLayout);
        this.$r8$classId = 0;
        this.binding = statisticsBinding;
    }

    public StatisticsItemViewHolder(TotalStatisticsAdapter totalStatisticsAdapter, StatisticsBinding statisticsBinding, int variant) {
        super(totalStatisticsAdapter, statisticsBinding.topLayout);
        this.$r8$classId = 1;
        this.binding = statisticsBinding;
    }
}
