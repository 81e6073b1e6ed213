/*
 * Serializable pair of optional today and tomorrow schedules with an optional update time.
 */
package com.welvivio.domain.models.shutdown

import java.io.Serializable
import java.time.ZonedDateTime

data class ShutdownTwoDayPlan(
    val today: ShutdownDaySchedule?,
    val tomorrow: ShutdownDaySchedule?,
    val updatedOn: ZonedDateTime?
) : Serializable
