/*
 * Maps emitted lists of shutdown region DTOs to domain regions in the same order and forwards them
 * downstream.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.shutdown.ShutdownAddressRegionDto
import com.welvivio.domain.models.shutdown.ShutdownAddressRegion
import kotlinx.coroutines.flow.FlowCollector

internal class ShutdownRegionsMapper(private val downstream: FlowCollector<List<ShutdownAddressRegion>>) : FlowCollector<List<ShutdownAddressRegionDto>> {

    override suspend fun emit(value: List<ShutdownAddressRegionDto>) {
        downstream.emit(value.map {
            ShutdownAddressRegion(
                id = it.id,
                name = it.value,
                hasCities = it.hasCities
            )
        })
    }
}
