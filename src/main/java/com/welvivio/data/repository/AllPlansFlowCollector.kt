/*
 * Wraps a downstream collector, turning each emitted list of shutdown address plan DTOs into
 * ShutdownAddressPlan objects and forwarding the whole list in one emit.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.shutdown.ShutdownAddressPlanDto
import com.welvivio.domain.models.shutdown.ShutdownAddressPlan
import converters.ShutdownMappers
import kotlinx.coroutines.flow.FlowCollector

class AllPlansFlowCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The third plan argument is always null here, and a missing current schedule or slot list
        // stays null rather than empty.
        val plans = (value as List<ShutdownAddressPlanDto>).map { dto ->
            ShutdownAddressPlan(
                ShutdownMappers.toShutdownAddress(dto.address),
                dto.current?.let { ShutdownMappers.toDaySchedule(it) },
                null,
                dto.slots?.map { ShutdownMappers.toTimeslot(it) }
            )
        }
        downstream.emit(plans)
    }
}
