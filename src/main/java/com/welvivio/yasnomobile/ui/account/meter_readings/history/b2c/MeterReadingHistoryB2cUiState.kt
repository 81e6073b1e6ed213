/*
 * Serializable states of the B2C meter reading history screen: idle, loading with a loadMore flag,
 * and loaded, which holds the history items, their type, and isLastBatch and isReload flags. All
 * three flags default to false.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c

import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsB2cHistory
import com.welvivio.domain.use_case.energy_personal_accounts.ReadingHistoryType
import java.io.Serializable

sealed class MeterReadingHistoryB2cUiState: Serializable {
    object Idle: MeterReadingHistoryB2cUiState()

    data class Loading(val loadMore: Boolean = false): MeterReadingHistoryB2cUiState()
    data class LoadedData(
        val history: List<EnergyMeterReadingsB2cHistory>,
        val readingHistoryType: ReadingHistoryType,
        val isLastBatch: Boolean = false,
        val isReload: Boolean = false
    ): MeterReadingHistoryB2cUiState()
}
