package com.welvivio.data.remote.dto.shutdown

import com.squareup.moshi.JsonClass

/**
 * slots holds the time slots of the day; it may be absent.
 */
@JsonClass(generateAdapter = true)
data class ShutdownAddressPlanDto(
    @JvmField val address: ShutdownAddressDto,
    @JvmField val date: String? = null,
    @JvmField val slots: List<ShutdownTimeSlotDto>? = null,
    @JvmField val current: DayScheduleDto? = null
)
