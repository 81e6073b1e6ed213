/*
 * Loads last-month statistics per account and reshapes the list into a map keyed by account id.
 * The map is exposed as a Flow through toFlow.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.statistics.LastMonthDto
import com.welvivio.domain.models.statistics.LastMonthStatistic
import extensions.toFlow
import typemapper.toApplicationType
import kotlinx.coroutines.flow.Flow
import mappers.toStatisticMonth
import retrofit2.Response

suspend fun StatisticRepositoryImpl.loadLastMonthStatistics(): Response<List<LastMonthDto>> {
    return accountApi.getLastMonth()
}

fun List<LastMonthDto>.toLastMonthStatisticFlow(): Flow<Map<Int, LastMonthStatistic>> {
    // associate keeps the last DTO when two share an accountId, so earlier entries with that id
    // are dropped. An empty list gives an empty map.
    return associate {
        var id = it.accountId
        id to LastMonthStatistic(
            accountId = id,
            applicationType = it.applicationType.toApplicationType(),
            lastMonth = it.lastMonth.toStatisticMonth()
        )
    }.toFlow()
}
