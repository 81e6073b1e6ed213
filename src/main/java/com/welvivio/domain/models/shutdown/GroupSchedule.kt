/*
 * Schedule for one address: a grid of slot states and timeslots keyed by string.
 */
package com.welvivio.domain.models.shutdown

import java.io.Serializable

data class GroupSchedule(
    val address: ShutdownAddress,
    val table: List<List<TableSlotState>>,
    val probableSchedule: Map<String, List<ShutdownTimeslot>>
): Serializable
