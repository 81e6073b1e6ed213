/*
 * Names an operator and carries separate, nullable distribution and transfer price records that
 * share one type.
 */
package com.welvivio.domain.models.energy_order.tarif_info

import java.io.Serializable

data class DistributionSystemOperatorTariffInfoB2c(
    val name: String,
    val distribution: DistributionOrTransferTariffInfoB2c?,
    val transfer: DistributionOrTransferTariffInfoB2c?
) : Serializable
