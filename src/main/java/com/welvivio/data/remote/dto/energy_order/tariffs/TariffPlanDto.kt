/*
 * Holds one tariff plan's prices, identifiers, names, validity and description lists, mapped to
 * JSON by TariffPlanDtoJsonAdapter, with the lists under the keys fullDescription and
 * shortDescription as the @Json names declare. Only actualTariffId, tariffBillingId,
 * tariffTolerance and both lists have no default, and only tariffTolerance accepts null.
 */
package com.welvivio.data.remote.dto.energy_order.tariffs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TariffPlanDto(
    val actualTariffId: Int,
    val tariffBillingId: Int,
    val tariffCapacity: Int = 0,
    val tariffName: String = "",
    val tariffShortName: String = "",
    val tariffTitle: String = "",
    val tariffCe: Double = 0.0,
    val tariffCi: Double = 0.0,
    val tariffTolerance: Double?,
    val tariffUpPrice: Double = 0.0,
    val tariffFullPrice: Double = 0.0,
    val tariffValidityPeriod: Int = 0,
    val upfrontPaymentType: String = "",
    val tradingType: String = "",
    @Json(name="fullDescription") val tariffFullDescription: List<TariffFullDescriptionDto>,
    @Json(name="shortDescription") val tariffShortDescription: List<TariffShortDescriptionDto>
)
