package com.welvivio.yasnomobile.ui.main.home

import com.welvivio.domain.models.energy_meter_reading.MeterReadings
import com.welvivio.domain.models.energy_personal_account.AccountRegion

import java.io.Serializable

/**
 * Data class, so equal account, region and readings give equal states. Java serialization fails
 * unless AccountRegion and MeterReadings are serializable too.
 */
data class GoToMeterReadingInput(
    val selectedAccountId: Int,
    val selectedAccountRegion: AccountRegion,
    val lastReadings: MeterReadings
) : HomeState(), Serializable
