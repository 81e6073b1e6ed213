/*
 * Electricity metering point as read by Moshi: a required id, forecast items that default to an
 * empty list when absent, and nullable eic, name, locality and errors.
 */
package com.welvivio.data.remote.dto.energy_order

import com.welvivio.data.remote.dto.energy_order.address.LocalityDto
import com.squareup.moshi.JsonClass
import com.welvivio.data.remote.dto.ErrorDto

@JsonClass(generateAdapter = true)
data class ElectricityMeteringPointDto(
    val id: Int,
    val consumptionForecastItemResponses: List<ConsumptionForecastItemResponseDto> = emptyList(),
    val eic: String?,
    val name: String?,
    val locality: LocalityDto?,
    val errors: List<ErrorDto>?
)
