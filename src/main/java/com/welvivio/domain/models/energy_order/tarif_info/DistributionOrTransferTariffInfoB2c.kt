/*
 * One price with an optional start date; the operator model uses this type for both distribution
 * and transfer.
 */
package com.welvivio.domain.models.energy_order.tarif_info

import java.io.Serializable
import java.time.ZonedDateTime

data class DistributionOrTransferTariffInfoB2c(
    val price: Double,
    val startDate: ZonedDateTime?
) : Serializable
