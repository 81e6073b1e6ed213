package com.welvivio.domain.models.energy_order.tariff_plans

import java.io.Serializable

/**
 * Tariff plans for trading type
 */
data class ExtendedTariffTradingTypeGroup(
    val tradingType: TradingType,
    val name: String? = null,
    val tariffPlans: List<TariffPlan> = emptyList(),
) : Serializable {
}
