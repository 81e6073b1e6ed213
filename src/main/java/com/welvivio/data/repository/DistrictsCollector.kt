/*
 * Converts each emitted list of district DTOs into domain districts and passes the new list to the
 * wrapped collector.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.address.DistrictDto
import com.welvivio.domain.models.energy_common.District
import kotlinx.coroutines.flow.FlowCollector

class DistrictsCollector(
private val collector: FlowCollector<List<District>> ,
): FlowCollector<List<DistrictDto>> {
    override suspend fun emit(value: List<DistrictDto>) {
        // Only id and value are copied; an empty input list is forwarded as an empty list.
        collector.emit(value.map { District(
            id = it.id,
            value = it.value
        ) })
    }
}
