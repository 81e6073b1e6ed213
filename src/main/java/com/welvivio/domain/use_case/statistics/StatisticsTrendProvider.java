package com.welvivio.domain.use_case.statistics;

import kotlin.jvm.internal.Intrinsics;

import repositories.StatisticsRepository;

/**
 * Holds the statistics repository. A null repository fails at construction.
 */
public final class StatisticsTrendProvider {
    public final StatisticsRepository statisticRepository;

    public StatisticsTrendProvider(StatisticsRepository statisticRepository) {
        Intrinsics.checkNotNullParameter(statisticRepository, "statisticRepository");
        this.statisticRepository = statisticRepository;
    }
}
