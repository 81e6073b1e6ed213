/*
 * Serializable single-day schedule with a non-null slot list, an optional date and a status.
 */
package com.welvivio.domain.models.shutdown

import java.io.Serializable
import java.time.ZonedDateTime

data class ShutdownDaySchedule(
    val slots: List<ShutdownTimeslot>,
    val date: ZonedDateTime?,
    val status: ShutdownStatus
) : Serializable
