package com.welvivio.domain.use_case.statistics;

import kotlin.jvm.internal.Intrinsics;

import repositories.StatisticsRepository;

/**
 * Holds the statistics repository. A null repository fails at construction.
 */
public final class AccountStatisticsProvider {
    public final StatisticsRepository statisticRepository;

    public AccountStatisticsProvider(StatisticsRepository statisticRepository) {
        Intrinsics.checkNotNullParameter(statisticRepository, "statisticRepository");
        this.statisticRepository = statisticRepository;
    }
}
