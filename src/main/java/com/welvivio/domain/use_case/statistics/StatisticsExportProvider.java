package com.welvivio.domain.use_case.statistics;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import com.welvivio.domain.models.statistics.Statistic;

import repositories.StatisticsRepository;

/**
 * Holds the statistics repository. A null repository fails at construction.
 */
public final class StatisticsExportProvider {
    public final StatisticsRepository statisticRepository;

    public StatisticsExportProvider(StatisticsRepository statisticRepository) {
        Intrinsics.checkNotNullParameter(statisticRepository, "statisticRepository");
        this.statisticRepository = statisticRepository;
    }

    /** The statistics of the user's accounts by account id, loaded again (the account screen's reload after a sync). */
    public final Flow<Map<String, Statistic>> invoke() {
        return this.statisticRepository.loadAccountsStatistic();
    }
}
