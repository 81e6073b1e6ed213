package com.welvivio.domain.use_case.statistics;

import kotlin.jvm.internal.Intrinsics;

import repositories.StatisticsRepository;

/**
 * Holds the statistics repository. Construction fails at once when it is null.
 */
public final class StatisticsSummaryProvider {
    public final StatisticsRepository statisticRepository;
    
    public StatisticsSummaryProvider(StatisticsRepository statisticRepository) {
        Intrinsics.checkNotNullParameter(statisticRepository, "statisticRepository");
        this.statisticRepository = statisticRepository;
    }
}
