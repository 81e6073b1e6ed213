package com.welvivio.data.remote.dto.shutdown

import com.squareup.moshi.JsonClass

/**
 * The elements of slots have no declared type, so callers must check them.
 */
@JsonClass(generateAdapter = true)
data class ShutdownAddressPlanDto(
    val address: ShutdownAddressDto,
    val date: String? = null,
    val slots: List<*>? = null,
    val current: DayScheduleDto? = null
)
