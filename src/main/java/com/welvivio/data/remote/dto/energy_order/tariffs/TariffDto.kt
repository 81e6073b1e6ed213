package com.welvivio.data.remote.dto.energy_order.tariffs

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a missing key or a JSON null becomes null instead of failing the
 * parse.
 */
@JsonClass(generateAdapter = true)
data class TariffDto(
    val tariffBillingId: Int?,
    val actualTariffId: Int?,
    val tariffName: String?,
    val tariffShortName: String?,
    val capacity: Int?,
    val shippingDate: String?,
    val validityPeriod: Int?,
    val tradingType: String? = null
)
