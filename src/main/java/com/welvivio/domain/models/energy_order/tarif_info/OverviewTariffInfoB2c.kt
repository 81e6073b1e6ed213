/*
 * Tariff header with an optional name, nullable start and end dates, and a non-null active flag.
 */
package com.welvivio.domain.models.energy_order.tarif_info

import java.io.Serializable
import java.time.ZonedDateTime

data class OverviewTariffInfoB2c(
    val name: String?,
    val startDate: ZonedDateTime?,
    val endDate: ZonedDateTime?,
    val isActive: Boolean
) : Serializable
