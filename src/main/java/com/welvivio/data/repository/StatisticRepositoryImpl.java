/*
 * Provides account statistics by creating request objects for the account API, turning each into a
 * flow with NetworkUtilsKt.asStateFlow and returning a ConvertingFlow over it. Three methods get
 * their ConvertingFlow from TransformationsKt.transformWith with a separate transformer object.
 * The other three construct one directly with an integer argument.
 */
package com.welvivio.data.repository;

import app.remote.api.AccountApi;
import com.welvivio.data.remote.utils.NetworkUtilsKt;
import com.welvivio.domain.models.statistics.StatisticPeriod;
import repositories.StatisticsRepository;
import transform.TransformationsKt;

public final class StatisticRepositoryImpl implements StatisticsRepository {
    public final AccountApi accountApi;

    public StatisticRepositoryImpl(AccountApi accountApi) {
        this.accountApi = accountApi;
    }

    @Override
    public final ConvertingFlow loadAccountsStatistic() {
        // transformWith takes the transformer first and the source second. The transformer is
        // built with only null and no repository reference, so it cannot reach accountApi itself.
        return TransformationsKt.transformWith(new StatisticRepositoryImpl$loadAccountsStatistic$2(null), NetworkUtilsKt.asStateFlow(new StatisticRepositoryImpl$loadAccountsStatistic$1(this, null)));
    }

    @Override
    public final ConvertingFlow loadLastMonthStatistics() {
        return TransformationsKt.transformWith(new StatisticRepositoryImpl$loadLastMonthStatistics$2(null), NetworkUtilsKt.asStateFlow(new StatisticRepositoryImpl$loadLastMonthStatistics$1(this, null)));
    }

    @Override
    public final ConvertingFlow loadPeriodStatistics(StatisticPeriod period) {
        // The period is captured by the request object, not by the transformer.
        return TransformationsKt.transformWith(new StatisticRepositoryImpl$loadPeriodStatistics$2(null), NetworkUtilsKt.asStateFlow(new StatisticRepositoryImpl$loadPeriodStatistics$1(this, period, null)));
    }

    @Override
    public final ConvertingFlow loadB2cAccountStatistic() {
        // Direct constructions here pass 3, 2 and 4 as the second argument. The other repositories
        // in these files use 5, 6 and 8, and no value repeats.
        return new ConvertingFlow(NetworkUtilsKt.asStateFlow(new StatisticRepositoryImpl$loadB2cAccountStatistic$1(this, null)), 3);
    }

    @Override
    public final ConvertingFlow loadB2bAccountStatistic() {
        return new ConvertingFlow(NetworkUtilsKt.asStateFlow(new StatisticRepositoryImpl$loadB2bAccountStatistic$1(this, null)), 2);
    }

    @Override
    public final ConvertingFlow loadPeriodDatesStatistics(int periodId) {
        return new ConvertingFlow(NetworkUtilsKt.asStateFlow(new StatisticRepositoryImpl$loadPeriodDatesStatistics$1(this, periodId, null)), 4);
    }
}
