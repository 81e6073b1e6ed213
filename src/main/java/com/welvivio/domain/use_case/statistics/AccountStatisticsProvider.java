/*
 * Exposes the repository's last-month statistics flow unchanged, keyed by integer account id. The
 * constructor rejects a null repository, and invoke delegates on every call, adding no mapping or
 * caching of its own.
 */
package com.welvivio.domain.use_case.statistics;

import kotlin.jvm.internal.Intrinsics;

import repositories.StatisticsRepository;

import com.welvivio.domain.models.statistics.LastMonthStatistic;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

public final class AccountStatisticsProvider {
    public final StatisticsRepository statisticRepository;

    public AccountStatisticsProvider(StatisticsRepository statisticRepository) {
        Intrinsics.checkNotNullParameter(statisticRepository, "statisticRepository");
        this.statisticRepository = statisticRepository;
    }

    /** Last month's statistics by account id (the statistics screen's first figures). */
    public final Flow<Map<Integer, LastMonthStatistic>> invoke() {
        return statisticRepository.loadLastMonthStatistics();
    }
}
