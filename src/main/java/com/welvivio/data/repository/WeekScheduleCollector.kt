/*
 * Picks one day out of a nested weekly schedule map and emits that day's inner map, with each
 * timeslot DTO list converted to domain timeslots.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.shutdown.ShutdownTimeSlotDto
import converters.ShutdownMappers
import com.welvivio.domain.models.shutdown.ShutdownTimeslot
import kotlinx.coroutines.flow.FlowCollector

class WeekScheduleCollector (
    private val collector: FlowCollector<Map<String, List<ShutdownTimeslot>>>,
    private val day: Int
): FlowCollector<Map<String, Map<String, List<ShutdownTimeSlotDto>>>> {
    override suspend fun emit(value: Map<String, Map<String, List<ShutdownTimeSlotDto>>>) {
        // The outer map is keyed by the day number as text, so day 3 looks up "3". A missing day
        // emits an empty map instead of null.
        collector.emit(
            value[day.toString()]?.mapValues { it.value.map {  s -> ShutdownMappers.toTimeslot(s) } }
                 ?: mapOf()
        )
    }
}
