/*
 * Delegates a period's statistics query to the repository and returns its flow of statistics keyed
 * by integer account id. The period object is handed over unchanged and unchecked here. The
 * constructor's null check on the repository is the only validation in the class.
 */
package com.welvivio.domain.use_case.statistics;

import kotlin.jvm.internal.Intrinsics;

import repositories.StatisticsRepository;

import com.welvivio.domain.models.statistics.Statistic;
import com.welvivio.domain.models.statistics.StatisticPeriod;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

public final class StatisticsTrendProvider {
    public final StatisticsRepository statisticRepository;

    public StatisticsTrendProvider(StatisticsRepository statisticRepository) {
        Intrinsics.checkNotNullParameter(statisticRepository, "statisticRepository");
        this.statisticRepository = statisticRepository;
    }

    /** The statistics of the given period by account id. */
    public final Flow<Map<Integer, Statistic>> invoke(StatisticPeriod period) {
        return statisticRepository.loadPeriodStatistics(period);
    }
}
