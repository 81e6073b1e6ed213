/*
 * Moshi model of the schedules for today and tomorrow plus an update time; any field may be
 * absent.
 */
package com.welvivio.data.remote.dto.shutdown

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShutdownsTwoDayPlanDto(
    @JvmField val today: DayScheduleDto? = null,
    @JvmField val tomorrow: DayScheduleDto? = null,
    @Json(name = "updatedOn") @JvmField val updatedOn: String? = null
)
