/*
 * Pairs a tariff zone with an integer consumption value, serializable through java.io.
 */
package com.welvivio.domain.models.energy_meter_reading

import com.welvivio.domain.models.energy_common.TariffZoneType

import java.io.Serializable

data class EnergyMeterConsumption(
    val zone: TariffZoneType,
    val value: Int,
) : Serializable
