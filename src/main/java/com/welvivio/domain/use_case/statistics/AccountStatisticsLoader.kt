package com.welvivio.domain.use_case.statistics

import com.welvivio.data.repository.StatisticRepositoryImpl
import com.welvivio.domain.models.statistics.Statistic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import repositories.StatisticsRepository

class AccountStatisticsLoader(@JvmField val statisticRepository: StatisticsRepository) {
    /**
     * The repository must be a StatisticRepositoryImpl. The b2c list comes before the b2b list;
     * each pair of latest values is merged anew.
     */
    fun load(): Flow<List<Statistic>> {
        val repository = statisticRepository as StatisticRepositoryImpl
        return combine(
            repository.loadB2cAccountStatistic(),
            repository.loadB2bAccountStatistic()
        ) { b2c, b2b -> MergeStatisticLists()(b2c, b2b) }
    }
}
