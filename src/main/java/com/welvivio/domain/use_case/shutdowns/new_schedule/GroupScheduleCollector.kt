/*
 * Wraps a downstream collector so each incoming map from day key to timeslots is emitted onward as
 * a GroupSchedule for one fixed address. The overriding emit forwards the map to a private
 * extension on the downstream collector, which fills the table from MapToListConverter and keeps
 * the unchanged map as the probable schedule. The only state is the two constructor values.
 */
package com.welvivio.domain.use_case.shutdowns.new_schedule

import com.welvivio.domain.models.shutdown.GroupSchedule
import com.welvivio.domain.models.shutdown.ShutdownAddress
import com.welvivio.domain.models.shutdown.ShutdownTimeslot
import converters.MapToListConverter
import kotlinx.coroutines.flow.FlowCollector

internal class GroupScheduleCollector(
    private val downstream: FlowCollector<GroupSchedule>,
    private val address: ShutdownAddress
) : FlowCollector<Map<String, List<ShutdownTimeslot>>> {
    override suspend fun emit(value: Map<String, List<ShutdownTimeslot>>) {
        downstream.emit(
            scheduleMap = value,
            address = address
        )
    }


    /**
     * Being an extension on the downstream collector, the inner emit call resolves to the
     * downstream's own emit, not to this class's override.
     */
    private suspend fun FlowCollector<GroupSchedule>.emit(
        scheduleMap: Map<String, List<ShutdownTimeslot>>,
        address: ShutdownAddress
    ) {
        val converted = MapToListConverter.convert(scheduleMap)
        emit(
            GroupSchedule(
                address = address,
                table = converted,
                probableSchedule = scheduleMap
            )
        )
    }
}
