/*
 * One named price line with a base amount, a list of TariffB2cAccount entries and the forAllVolume
 * flag.
 */
package com.welvivio.domain.models.energy_order.tarif_info

import com.welvivio.domain.models.energy_personal_account.TariffB2cAccount
import java.io.Serializable

data class PriceTariffInfoB2c(
    val name: String?,
    val base: Double,
    val tariff: List<TariffB2cAccount>,
    val forAllVolume: Boolean
) : Serializable
