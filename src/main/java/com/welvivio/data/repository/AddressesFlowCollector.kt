/*
 * Wraps a downstream collector, mapping each emitted list of shutdown address DTOs to domain
 * addresses through ShutdownMappers before passing the list on.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.shutdown.ShutdownAddressDto
import converters.ShutdownMappers
import kotlinx.coroutines.flow.FlowCollector

class AddressesFlowCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit((value as List<ShutdownAddressDto>).map { ShutdownMappers.toShutdownAddress(it) })
    }
}
