/*
 * Turns each list of city DTOs into ShutdownAddressCity objects, keeping id, value and list order,
 * and hands the new list to the wrapped collector.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.shutdown.ShutdownAddressCityDto
import com.welvivio.domain.models.shutdown.ShutdownAddressCity
import kotlinx.coroutines.flow.FlowCollector

class CitiesFlowCollector(private val collector: FlowCollector<List<ShutdownAddressCity>>) :
    FlowCollector<List<ShutdownAddressCityDto>> {
    override suspend fun emit(value: List<ShutdownAddressCityDto>) {
        val result = value.map { ShutdownAddressCity(id = it.id, value = it.value) }
        collector.emit(result)
    }
}
