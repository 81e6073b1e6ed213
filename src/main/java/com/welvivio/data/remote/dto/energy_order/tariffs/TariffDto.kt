/*
 * Carries a tariff's identifiers, names, capacity, shipping date and validity period as
 * Moshi-mapped JSON; every property is nullable, and only tradingType has a default, which is
 * null.
 */
package com.welvivio.data.remote.dto.energy_order.tariffs

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TariffDto(
    @JvmField val tariffBillingId: Int?,
    @JvmField val actualTariffId: Int?,
    @JvmField val tariffName: String?,
    @JvmField val tariffShortName: String?,
    @JvmField val capacity: Int?,
    @JvmField val shippingDate: String?,
    @JvmField val validityPeriod: Int?,
    @JvmField val tradingType: String? = null
)
