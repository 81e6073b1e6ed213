package com.welvivio.domain.models.energy_order.tariff_plans

import java.io.Serializable
import java.time.ZonedDateTime

/**
 * Every field has a default, so an empty instance has null dates and no payment type groups.
 */
data class ExtendedTariffPlansInfo(
    // The date when services will be shipping
    val shippingDate: ZonedDateTime? = null,

    // The date when shipping of services will be change
    val shippingMonthChangeDay: ZonedDateTime? = null,

    // Payment types list for current order
    val paymentTypeGroups: List<ExtendedTariffPaymentTypeGroup> = emptyList(),
) : Serializable {
}
