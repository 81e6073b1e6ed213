/*
 * Wraps a collector of domain house lists so it can collect lists of shutdown street DTOs,
 * converting each list and forwarding it downstream.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.shutdown.ShutdownAddressStreetDto
import com.welvivio.domain.models.shutdown.ShutdownAddressHouse
import kotlinx.coroutines.flow.FlowCollector

internal class HouseListFlowMapper(
    private val downstream: FlowCollector<List<ShutdownAddressHouse>>
) : FlowCollector<List<ShutdownAddressStreetDto>> {
    override suspend fun emit(value: List<ShutdownAddressStreetDto>) {
        downstream.emit(
            value = value.map {
                ShutdownAddressHouse(
                    id = it.id,
                    value = it.value
                )
            }
        )
    }
}
