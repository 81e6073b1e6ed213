package com.welvivio.domain.models.shutdown

import java.io.Serializable

data class ShutdownTimeslot(
    val start: Double,
    val end: Double,
    val state: SlotState
) : Serializable {

    // The slot covers the half-open interval (start, end].
    fun isActive(time: Double): Boolean {
        // For start 1.0 and end 2.0, time 1.0 is false and time 2.0 is true.
        return start < time && time <= end
    }
}
