/*
 * Holds B2B account details; tariff and forecast are optional, defaulting to null.
 */
package com.welvivio.domain.models.energy_personal_account

import java.io.Serializable

data class B2bDetailAccount(
    val tariff: TariffB2bAccount? = null,
    val currentForecast: CurrentForecast? = null,
    val meteringPointsCount: Int
): Serializable {

}
