/*
 * Forwards each emitted statistics list downstream after filterByCustomerType narrows it to the
 * Business customer type; the filtering rules live in that extension.
 */
package com.welvivio.data.repository

import com.welvivio.domain.models.energy_common.CustomerType
import kotlinx.coroutines.flow.FlowCollector
import statistics.filterByCustomerType

internal class BusinessAccountStatisticFilter(
    private val downstream: FlowCollector<List<ProfileEnergyAccStatistics>>
) : FlowCollector<List<AccountStatisticsDto>> {

    override suspend fun emit(value: List<AccountStatisticsDto>) {
        downstream.emit(value.filterByCustomerType(CustomerType.Business))
    }
}
