/*
 * Flow collector adapter. For each emitted map of keys to timeslot lists, it converts the map with
 * MapToListConverter and sends a GroupSchedule downstream holding the fixed address, the converted
 * list and the original map.
 */
package com.welvivio.domain.use_case.shutdowns

import com.welvivio.domain.models.shutdown.GroupSchedule
import com.welvivio.domain.models.shutdown.ShutdownAddress
import converters.MapToListConverter
import com.welvivio.domain.models.shutdown.ShutdownTimeslot
import kotlinx.coroutines.flow.FlowCollector

class GroupScheduleMapper(
    private val downstream: FlowCollector<GroupSchedule>,
    private val address: ShutdownAddress
) : FlowCollector<Map<String, List<ShutdownTimeslot>>> {
    override suspend fun emit(value: Map<String, List<ShutdownTimeslot>>) {
        val list = MapToListConverter.convert(value)

        downstream.emit(
            GroupSchedule(address, list, value)
        )
    }
}
