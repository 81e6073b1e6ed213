package com.welvivio.domain.models.energy_order.tariff_plans

import java.io.Serializable

/**
 * Tariff plans for payment type
 */
data class ExtendedTariffPaymentTypeGroup(
    val paymentType: PaymentType,
    val name: String? = null,
    val tradingTypeGroup: List<ExtendedTariffTradingTypeGroup> = emptyList(),
) : Serializable {
}
