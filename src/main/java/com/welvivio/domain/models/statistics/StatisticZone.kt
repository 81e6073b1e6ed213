/*
 * Pairs a tariff zone with its consumed and paid amounts, either possibly absent.
 */
package com.welvivio.domain.models.statistics

import com.welvivio.domain.models.energy_common.TariffZoneType

import java.io.Serializable

data class StatisticZone(
    val zone: TariffZoneType,
    val consumedAmount: Double?,
    val paidAmount: Double?,
): Serializable
