/*
 * Holds one tariff zone's consumption amount as a Double, serializable through java.io.
 */
package com.welvivio.domain.models.energy_meter_reading

import com.welvivio.domain.models.energy_common.TariffZoneType

import java.io.Serializable

data class AccountBookConsumptionHistory(
    val zone: TariffZoneType,
    val value: Double
) : Serializable
