/*
 * Maps each received list of region DTOs through toRegion, keeping order and size, and emits the
 * new list; an empty list passes through empty.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.address.RegionDto
import conversion.toRegion
import kotlinx.coroutines.flow.FlowCollector

class RegionDtoListFlowMapper(
    private val downstream: FlowCollector<List<*>>,
) : FlowCollector<List<RegionDto>> {

    override suspend fun emit(value: List<RegionDto>) {
        val regions = value.map { toRegion(it) }
        downstream.emit(regions)
    }
}
