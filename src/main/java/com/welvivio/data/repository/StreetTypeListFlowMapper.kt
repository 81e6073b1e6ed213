/*
 * Wraps a collector of street types so it can collect lists of street type DTOs, converting each
 * list and forwarding it downstream.
 */
package com.welvivio.data.repository

import address.StreetType
import com.welvivio.data.remote.dto.energy_order.address.StreetTypeDto
import kotlinx.coroutines.flow.FlowCollector

internal class StreetTypeListFlowMapper(
    private val downstream: FlowCollector<List<StreetType>>
) : FlowCollector<List<StreetTypeDto>> {

    override suspend fun emit(value: List<StreetTypeDto>) {
        downstream.emit(
            value = value.map {
                // The DTO's value becomes typeName, and list order is kept.
                StreetType(
                    id = it.id,
                    typeName = it.value
                )
            }
        )
    }
}
