/*
 * Maps each street DTO to a ShutdownAddressStreet, keeping only its id and value, and emits the
 * list in the same order.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.shutdown.ShutdownAddressStreetDto
import com.welvivio.domain.models.shutdown.ShutdownAddressStreet
import kotlinx.coroutines.flow.FlowCollector

class ShutdownStreetsCollector(
    val downstream: FlowCollector<List<ShutdownAddressStreet>>,
) : FlowCollector<List<ShutdownAddressStreetDto>> {
    override suspend fun emit(value: List<ShutdownAddressStreetDto>) {
        downstream.emit(value.map { ShutdownAddressStreet(it.id, it.value) })
    }
}
