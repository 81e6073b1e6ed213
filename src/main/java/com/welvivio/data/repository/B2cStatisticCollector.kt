/*
 * Wraps a collector of domain account statistics. For each list it receives, it forwards the
 * result of filterByCustomerType with CustomerType.Consumer instead of the raw list.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.statistic.B2cAccountStatisticDto
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.statistic.B2cAccountStatistic
import mappers.filterByCustomerType
import kotlinx.coroutines.flow.FlowCollector

class B2cStatisticCollector(private val collector: FlowCollector<List<B2cAccountStatistic>>) :
    FlowCollector<List<B2cAccountStatisticDto>> {
    override suspend fun emit(value: List<B2cAccountStatisticDto>) {
        collector.emit(value.filterByCustomerType(CustomerType.Consumer))
    }
}
