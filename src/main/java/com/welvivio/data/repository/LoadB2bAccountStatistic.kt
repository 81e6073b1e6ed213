/*
 * Requests business-customer statistics by turning CustomerType.Business into its analytics code
 * and passing that code as the customerType filter of the account API call.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.statistics.StatisticDto
import com.welvivio.domain.models.energy_common.CustomerType
import converters.toAnalyticsCode
import retrofit2.Response

suspend fun StatisticRepositoryImpl.loadB2bAccountStatistic(): Response<List<StatisticDto>> {
    val businessCode = CustomerType.Business.toAnalyticsCode()
    return accountApi.getStatisticsByCustomerType(customerType = businessCode)
}
