/*
 * Serializable pair of a limit and an optional date it applies to.
 */
package com.welvivio.domain.models.energy_personal_account

import java.io.Serializable
import java.time.ZonedDateTime

data class CurrentForecast(
    val relevantLimit: Int,
    val relevantDate: ZonedDateTime?,
) : Serializable
