/*
 * One meter readings history entry, read by MeterReadingsHistoryDtoJsonAdapter; meteringReadings
 * is non-null and falls back to an empty list when the JSON omits it.
 */
package com.welvivio.data.remote.dto.energy_meter_reading

import com.welvivio.data.remote.dto.base.MeteringReadingDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeterReadingsHistoryDto(
    val id: Int,
    val meterIdentification: String?,
    val owner: String,
    val readingMethod: String?,
    val meteringReadings: List<MeteringReadingDto> = emptyList(),
    val createdOn: String,
    val isRejected: Boolean
)
