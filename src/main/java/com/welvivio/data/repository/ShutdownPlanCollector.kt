/*
 * Maps each list of shutdown address plan DTOs into domain plans before forwarding it. Address,
 * schedule and timeslot conversion is left to the shared shutdown mappers, and the date is parsed
 * with parseDateTime.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.shutdown.ShutdownAddressPlanDto
import converters.ShutdownMappers
import com.welvivio.domain.models.shutdown.ShutdownAddressPlan
import com.welvivio.domain.utils.parseDateTime
import kotlinx.coroutines.flow.FlowCollector

class ShutdownPlanCollector (val collector: FlowCollector<List<ShutdownAddressPlan>>)
    : FlowCollector<List<ShutdownAddressPlanDto>>{
    override suspend fun emit(value: List<ShutdownAddressPlanDto>) {
        collector.emit(value
            .map {
                // The address is mapped on every item. A missing current schedule, date or slot
                // list stays null instead of getting a default.
                ShutdownAddressPlan(
                    address = ShutdownMappers.toShutdownAddress(it.address),
                    current = it.current?.let { s -> ShutdownMappers.toDaySchedule(s) },
                    date = it.date?.let { d -> d.parseDateTime()},
                    slots = it.slots?.map { s -> ShutdownMappers.toTimeslot(s) }
                )
            }
        )
    }
}
