/*
 * Moshi-mapped shape of a meter readings payload, with a required owner and createdOn, and
 * nullable readings, reading method and untyped issues list.
 */
package com.welvivio.data.remote.dto.energy_meter_reading

import com.welvivio.data.remote.dto.base.MeteringReadingDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeterReadingsDto(
    @JvmField val owner: String,
    @JvmField val meteringReadings: List<MeteringReadingDto>? = emptyList(),
    @JvmField val readingMethod: String?,
    @JvmField val createdOn: String,
    @JvmField val issues: List<Any>?
)
