package com.welvivio.data.repository

import app.remote.api.AccountApi
import com.welvivio.data.remote.utils.asStateFlow
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.statistics.LastMonthStatistic
import com.welvivio.domain.models.statistics.Statistic
import com.welvivio.domain.models.statistics.StatisticPeriod
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import mappers.toStatistic
import repositories.StatisticsRepository
import java.time.ZonedDateTime
import com.welvivio.data.repository.loadAccountsStatistic as requestAccountsStatistic
import com.welvivio.data.repository.loadB2bAccountStatistic as requestB2bAccountStatistic
import com.welvivio.data.repository.loadB2cAccountStatistic as requestB2cAccountStatistic
import com.welvivio.data.repository.loadLastMonthStatistics as requestLastMonthStatistics
import com.welvivio.data.repository.loadPeriodDatesStatistics as requestPeriodDatesStatistics
import com.welvivio.data.repository.loadPeriodStatistics as requestPeriodStatistics

/**
 * Each load runs its request piece in asStateFlow and maps the body: the first three through
 * their own map-to-flow transform, the period dates through PeriodDatesStatisticCollector.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class StatisticRepositoryImpl(
    @JvmField val accountApi: AccountApi,
) : StatisticsRepository {

    override fun loadAccountsStatistic(): Flow<Map<String, Statistic>> =
        asStateFlow { requestAccountsStatistic() }.flatMapConcat { it.toAccountStatisticFlow() }

    override fun loadLastMonthStatistics(): Flow<Map<Int, LastMonthStatistic>> =
        asStateFlow { requestLastMonthStatistics() }.flatMapConcat { it.toLastMonthStatisticFlow() }

    // period is captured by the request; the transform does not need it.
    override fun loadPeriodStatistics(period: StatisticPeriod): Flow<Map<Int, Statistic>> =
        asStateFlow { requestPeriodStatistics(period) }.flatMapConcat { it.toPeriodStatisticFlow() }

    override fun loadPeriodDatesStatistics(periodId: Int): Flow<List<ZonedDateTime>> = flow {
        asStateFlow { requestPeriodDatesStatistics(periodId) }.collect(PeriodDatesStatisticCollector(this))
    }

    /** The consumer accounts' statistics (AccountStatisticsLoader), each marked Consumer. */
    fun loadB2cAccountStatistic(): Flow<List<Statistic>> =
        asStateFlow { requestB2cAccountStatistic() }.map { list -> list.map { it.toStatistic(CustomerType.Consumer) } }

    /** The business accounts' statistics (AccountStatisticsLoader), each marked Business. */
    fun loadB2bAccountStatistic(): Flow<List<Statistic>> =
        asStateFlow { requestB2bAccountStatistic() }.map { list -> list.map { it.toStatistic(CustomerType.Business) } }
}
