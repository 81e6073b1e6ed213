/*
 * Serializable plan that pairs a required address with an optional current schedule, date and slot
 * list.
 */
package com.welvivio.domain.models.shutdown

import java.io.Serializable
import java.time.ZonedDateTime

data class ShutdownAddressPlan(
    val address: ShutdownAddress,
    val current: ShutdownDaySchedule?,
    val date: ZonedDateTime?,
    val slots: List<ShutdownTimeslot>?
) : Serializable
