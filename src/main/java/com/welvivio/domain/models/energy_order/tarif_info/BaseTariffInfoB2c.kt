/*
 * Bundles a tariff's overview, an optional distribution system operator and its price entries into
 * one Serializable value.
 */
package com.welvivio.domain.models.energy_order.tarif_info

import java.io.Serializable

data class BaseTariffInfoB2c(
    val overview: OverviewTariffInfoB2c,
    val distributionSystemOperator: DistributionSystemOperatorTariffInfoB2c?,
    val prices: List<PriceTariffInfoB2c>
) : Serializable
