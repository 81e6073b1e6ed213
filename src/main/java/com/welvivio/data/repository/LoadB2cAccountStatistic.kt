/*
 * Requests consumer statistics: CustomerType.Consumer is converted to its analytics code, which
 * becomes the customerType filter of the account API call.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.statistics.StatisticDto
import com.welvivio.domain.models.energy_common.CustomerType
import converters.toAnalyticsCode
import retrofit2.Response

suspend fun StatisticRepositoryImpl.loadB2cAccountStatistic(): Response<List<StatisticDto>> {
    val statCode = CustomerType.Consumer.toAnalyticsCode()
    return accountApi.getStatisticsByCustomerType(customerType = statCode)
}
