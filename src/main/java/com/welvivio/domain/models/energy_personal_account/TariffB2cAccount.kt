/*
 * Serializable tariff entry pairing a price with its zone; B2cDetailAccount joins these prices.
 */
package com.welvivio.domain.models.energy_personal_account

import com.welvivio.domain.models.energy_common.TariffZoneType

import java.io.Serializable

data class TariffB2cAccount(
    val price: Double,
    val zone: TariffZoneType
) : Serializable
