/*
 * Converts each emitted list of shutdown city DTOs into domain cities, keeping id and value and
 * preserving list order.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.shutdown.ShutdownAddressCityDto
import com.welvivio.domain.models.shutdown.ShutdownAddressCity
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class ShutdownCitiesMapCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        return downstream.emit((run {
        // The generic cast checks only that the value is a List. Element types are not verified
        // until map reads each item.
        val it = value as List<ShutdownAddressCityDto>
        it.map { ShutdownAddressCity(id = it.id, value = it.value) }
         }))
    }
}
