package com.welvivio.data.remote.dto.energy_order

import com.squareup.moshi.JsonClass

/**
 * List<*> fixes no element type, so callers must check each element's type.
 */
@JsonClass(generateAdapter = true)
data class TariffInfoB2bDto(
    val actualTariffId: Int,
    val tariffName: String?,
    val tariffShortName: String?,
    val tariffCe: Double? = null,
    val tariffFullPrice: Double? = null,
    val descriptions: List<*>?
)
