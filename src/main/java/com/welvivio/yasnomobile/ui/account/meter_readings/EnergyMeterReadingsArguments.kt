/*
 * Carries the account id, region and last readings into the reading-input screen. Being
 * Serializable lets it be stored in a SavedStateHandle.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings

import com.welvivio.domain.models.energy_meter_reading.MeterReadings
import com.welvivio.domain.models.energy_personal_account.AccountRegion
import java.io.Serializable

data class EnergyMeterReadingsArguments(
    val accountId: Int,
    val accountRegion: AccountRegion,
    val lastReadings: MeterReadings
) : Serializable
