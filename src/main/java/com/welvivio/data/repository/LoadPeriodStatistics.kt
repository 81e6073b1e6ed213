/*
 * Formats a period's start and end dates into timestamp strings and requests statistics for that
 * range. The Int-keyed result is then mapped to domain Statistic values and wrapped in a Flow.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.statistics.StatisticDto
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.statistics.Statistic
import com.welvivio.domain.models.statistics.StatisticPeriod
import com.welvivio.domain.utils.formatDateTime
import extensions.toFlow
import kotlinx.coroutines.flow.Flow
import mappers.toStatistic
import retrofit2.Response

suspend fun StatisticRepositoryImpl.loadPeriodStatistics(statisticPeriod: StatisticPeriod): Response<Map<Int, StatisticDto>> {
    // Both bounds use the same pattern: date, a literal T, time and zone offset. This way the API
    // receives a matching pair.
    val start = statisticPeriod.startDate.formatDateTime("yyyy-MM-dd'T'HH:mm:ssZZZZZ", true)
    val end = statisticPeriod.endDate.formatDateTime("yyyy-MM-dd'T'HH:mm:ssZZZZZ", true)
    return accountApi.getPeriodStatistics(
        startDate = start,
        endDate = end
    )
}

fun Map<Int, StatisticDto>.toPeriodStatisticFlow(): Flow<Map<Int, Statistic>> {
    // Each entry is mapped with CustomerType.Consumer. The Int keys pass through unchanged.
    return map { (s, statisticDto) ->
        s to statisticDto.toStatistic(CustomerType.Consumer)
    }.toMap().toFlow()
}
