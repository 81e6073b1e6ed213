/*
 * Builds an f0_2 from the B2C and B2B account statistic flows and a LoadAccountStatistic$invoke$1
 * instance. The repository must be a StatisticRepositoryImpl because both loaders are called on
 * that class. Any other implementation makes observeStatistics throw ClassCastException before any
 * flow is built.
 */
package com.welvivio.domain.use_case.statistics;

import com.welvivio.data.repository.FeatureFlowDispatcher;
import com.welvivio.data.repository.StatisticRepositoryImpl;

import kotlinx.coroutines.flow.f0_2;

import kotlin.jvm.internal.Intrinsics;

import repositories.StatisticsRepository;

public final class AccountStatisticsLoader {
    public final StatisticsRepository statisticRepository;

    public AccountStatisticsLoader(StatisticsRepository statisticRepository) {
        Intrinsics.checkNotNullParameter(statisticRepository, "statisticRepository");
        this.statisticRepository = statisticRepository;
    }

    public final f0_2 observeStatistics() {
        // B2C is loaded first and passed as the first f0_2 argument, B2B second.
        FeatureFlowDispatcher b2cStatistic = ((StatisticRepositoryImpl)statisticRepository).loadB2cAccountStatistic();
        FeatureFlowDispatcher b2bStatistic = ((StatisticRepositoryImpl)statisticRepository).loadB2bAccountStatistic();
        return new f0_2
                (
                        b2cStatistic,
                        b2bStatistic,
                        new LoadAccountStatistic$invoke$1(null)
                );
    }
}
