package com.welvivio.data.remote.dto.shutdown

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Either day may be absent, so callers must handle a missing schedule.
 */
@JsonClass(generateAdapter = true)
data class ShutdownsTwoDayPlanDto(
    val today: DayScheduleDto? = null,
    val tomorrow: DayScheduleDto? = null,
    @Json(name = "updatedOn") val updatedOn: String? = null
)
