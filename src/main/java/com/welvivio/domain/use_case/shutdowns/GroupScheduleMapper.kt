package com.welvivio.domain.use_case.shutdowns

import com.welvivio.domain.models.shutdown.GroupSchedule
import com.welvivio.domain.models.shutdown.ShutdownAddress
import converter.MapToListConverter
import kotlinx.coroutines.flow.FlowCollector

class GroupScheduleMapper(
    private val downstream: FlowCollector<GroupSchedule>,
    private val address: ShutdownAddress
) : FlowCollector<Map<String, List<Double>>> {
    /**
     * The converted list and the original map are both passed on, so downstream keeps the raw
     * keyed values too.
     */
    override suspend fun emit(value: Map<String, List<Double>>) {
        val list = MapToListConverter.convert(value)

        downstream.emit(
            GroupSchedule(address, list, value)
        )
    }
}
