/*
 * Converts each list of RegionDto element by element with toRegion, keeping order and size, and
 * emits the converted list to the wrapped collector.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.address.RegionDto
import com.welvivio.domain.models.energy_order.address.Region
import kotlinx.coroutines.flow.FlowCollector
import converters.toRegion

class RegionCollector(
    private val collector: FlowCollector<List<Region>>
) : FlowCollector<List<RegionDto>> {

    override suspend fun emit(value: List<RegionDto>) {
        val regions = value.map { it.toRegion() }
        collector.emit(regions)
    }
}
