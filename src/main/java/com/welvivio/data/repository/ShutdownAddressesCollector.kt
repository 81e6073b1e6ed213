/*
 * Wraps a downstream collector, casting each emitted value to a list of ShutdownAddressDto,
 * converting every entry with toShutdownAddress and forwarding the list in order.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.shutdown.ShutdownAddressDto
import extensions.toShutdownAddress
import kotlinx.coroutines.flow.FlowCollector

class ShutdownAddressesCollector(private val downstream: FlowCollector<Any>) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val result = (value as List<ShutdownAddressDto>).map {
            it.toShutdownAddress()
        }
        downstream.emit(result)
    }
}
