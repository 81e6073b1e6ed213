/*
 * Picks one feeder group's probable outage schedule out of a nested region map and emits it, slot
 * lists converted, to the wrapped collector.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.shutdown.RegionOutageDto
import com.welvivio.domain.models.shutdown.ShutdownTimeslot
import kotlinx.coroutines.flow.FlowCollector
import converters.toShutdownTimeSlot

class ProbableScheduleMapper(
    val downstream: FlowCollector<Map<String, List<ShutdownTimeslot>>>,
    val regionId: Int,
    val dsoId: Int,
    val feederId: Int,
    val groupId: Int?
) : FlowCollector<Map<String, RegionOutageDto>> {
    /**
     * Keys are ids as text, walked region, dsos, groups; any missing level yields an empty map,
     * never null.
     */
    override suspend fun emit(value: Map<String, RegionOutageDto>) {
        // Group key is "<feeder>.<group>", with group 0 when none is given
        downstream.emit(value[regionId.toString()]?.dsos?.get(dsoId.toString())?.groups?.get(
            "${feederId}.${groupId ?: 0}"
        )?.slots?.mapValues { entry ->
            entry.value.map { slot -> slot.toShutdownTimeSlot() } } ?: emptyMap())
    }
}
