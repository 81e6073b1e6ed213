/*
 * Holds tariff data parsed by a Moshi-generated adapter; actualTariffId is required, names and
 * descriptions may be null, and prices default to null.
 */
package com.welvivio.data.remote.dto.energy_order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TariffInfoB2bDto(
    @JvmField val actualTariffId: Int,
    @JvmField val tariffName: String?,
    @JvmField val tariffShortName: String?,
    @JvmField val tariffCe: Double? = null,
    @JvmField val tariffFullPrice: Double? = null,
    @JvmField val descriptions: List<*>?
)
