/*
 * Per-zone meter reading input: an optional new amount beside required previous and consumed
 * amounts, serializable through java.io.
 */
package com.welvivio.domain.models.energy_meter_reading

import com.welvivio.domain.models.energy_common.TariffZoneType

import java.io.Serializable

data class EnergyMeterReadingsInput(
    val newAmount: Int?,
    val previousAmount: Int,
    val consumedAmount: Int,
    val zoneType: TariffZoneType
) : Serializable
