package com.welvivio.data.remote.dto.energy_meter_reading

import com.welvivio.data.remote.dto.base.MeteringReadingDto
import com.squareup.moshi.JsonClass

/**
 * An absent "meteringReadings" falls back to an empty list, but an explicit JSON null still yields
 * null.
 */
@JsonClass(generateAdapter = true)
data class MeterReadingsDto(
    val owner: String,
    val meteringReadings: List<MeteringReadingDto>? = emptyList(),
    val readingMethod: String?,
    val createdOn: String,
    val issues: List<Any>?
)
