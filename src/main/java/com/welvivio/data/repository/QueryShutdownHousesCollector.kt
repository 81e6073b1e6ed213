/*
 * Wraps a downstream collector, turning each emitted list of street DTOs into ShutdownAddressHouse
 * objects built from each item's id and value.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.shutdown.ShutdownAddressStreetDto
import com.welvivio.domain.models.shutdown.ShutdownAddressHouse
import kotlinx.coroutines.flow.FlowCollector

class QueryShutdownHousesCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit((value as List<ShutdownAddressStreetDto>).map { ShutdownAddressHouse(it.id, it.value) })
    }
}
