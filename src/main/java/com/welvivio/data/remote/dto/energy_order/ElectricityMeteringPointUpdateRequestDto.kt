/*
 * Request body for a metering point update; only the forecast list defaults to empty, so the other
 * four fields must be supplied.
 */
package com.welvivio.data.remote.dto.energy_order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElectricityMeteringPointUpdateRequestDto(
    val id: Int,
    val consumptionForecastItemRequests: List<ConsumptionForecastUpdateRequestDto> = emptyList(),
    val localityId: String?,
    val eic: String?,
    val name: String?
)
