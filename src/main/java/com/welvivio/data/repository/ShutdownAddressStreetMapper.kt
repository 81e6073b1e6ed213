/*
 * Converts each list of street records from the shutdown address lookup into domain streets for
 * the wrapped collector.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.shutdown.ShutdownAddressStreetDto
import com.welvivio.domain.models.shutdown.ShutdownAddressStreet
import kotlinx.coroutines.flow.FlowCollector

class ShutdownAddressStreetMapper(
    val downstream: FlowCollector<List<ShutdownAddressStreet>>
) : FlowCollector<List<ShutdownAddressStreetDto>> {
    override suspend fun emit(value: List<ShutdownAddressStreetDto>) {
        // Only id and value are copied; order is kept.
        downstream.emit(value.map {
            ShutdownAddressStreet(it.id, it.value)
        })
    }
}
