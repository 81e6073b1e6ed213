/*
 * Holds the current B2C tariff together with its list of sub-tariffs, as one serializable value.
 */
package com.welvivio.domain.models.energy_order.tarif_info

import java.io.Serializable

data class TariffInfoB2c(
    val currentTariff: BaseTariffInfoB2c,
    val subTariffs: List<BaseTariffInfoB2c>
) : Serializable {
}
