/*
 * Converts each received list of shutdown region DTOs into ShutdownAddressRegion models. It
 * forwards one list downstream per emission.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.shutdown.ShutdownAddressRegionDto
import com.welvivio.domain.models.shutdown.ShutdownAddressRegion
import kotlinx.coroutines.flow.FlowCollector

class LoadAddressRegionsCollector(
    private val downstream: FlowCollector<List<ShutdownAddressRegion>>
) : FlowCollector<List<ShutdownAddressRegionDto>> {
    override suspend fun emit(value: List<ShutdownAddressRegionDto>) {
        // The DTO's value field becomes the region name. The id and hasCities fields copy across
        // unchanged, and input order is kept.
        val regions = value.map { dto ->
            ShutdownAddressRegion(
                id = dto.id,
                name = dto.value,
                hasCities = dto.hasCities
            )
        }
        downstream.emit(regions)
    }
}
