package history

import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsB2cHistory

/** One loaded page of an account's meter reading history with the total count of readings. */
data class ReadingHistoryResult(
    val total: Int,
    val list: List<EnergyMeterReadingsB2cHistory>
)
