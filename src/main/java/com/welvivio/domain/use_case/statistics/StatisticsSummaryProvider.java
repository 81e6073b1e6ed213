/*
 * Returns the repository's flow of month dates for one account, passing the integer account id
 * straight through. The constructor rejects a null repository. invoke builds nothing itself and
 * asks the repository again on each call.
 */
package com.welvivio.domain.use_case.statistics;

import kotlin.jvm.internal.Intrinsics;

import repositories.StatisticsRepository;

import java.time.ZonedDateTime;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class StatisticsSummaryProvider {
    public final StatisticsRepository statisticRepository;
    
    public StatisticsSummaryProvider(StatisticsRepository statisticRepository) {
        Intrinsics.checkNotNullParameter(statisticRepository, "statisticRepository");
        this.statisticRepository = statisticRepository;
    }

    /** The months for which the account has statistics. */
    public final Flow<List<ZonedDateTime>> invoke(int accountId) {
        return statisticRepository.loadPeriodDatesStatistics(accountId);
    }
}
