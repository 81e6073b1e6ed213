/*
 * Fetches statistics keyed by string and turns each entry's DTO into a domain Statistic. The
 * resulting map is then exposed as a Flow through toFlow.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.statistics.StatisticDto
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.statistics.Statistic
import extensions.toFlow
import kotlinx.coroutines.flow.Flow
import mappers.toStatistic
import retrofit2.Response

suspend fun StatisticRepositoryImpl.loadAccountsStatistic(): Response<Map<String, StatisticDto>> {
    return accountApi.getAccounts()
}

fun Map<String, StatisticDto>.toAccountStatisticFlow(): Flow<Map<String, Statistic>> {
    // Every entry is mapped as CustomerType.Consumer whatever its key. The keys are copied
    // unchanged.
    return map { (s, statisticDto) ->
        s to statisticDto.toStatistic(CustomerType.Consumer)
    }.toMap().toFlow()
}
