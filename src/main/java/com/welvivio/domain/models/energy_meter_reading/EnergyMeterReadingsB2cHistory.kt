/*
 * Serializable record of one submitted meter reading: owner, reading method, per-zone values,
 * creation time and rejection flag.
 */
package com.welvivio.domain.models.energy_meter_reading

import java.io.Serializable
import java.time.ZonedDateTime

data class EnergyMeterReadingsB2cHistory(
    val id: Int,
    val meterIdentification: String?,
    val owner: EnergyMeterReadingsOwner,

    val readingMethod: String?,
    val meteringReadings: List<EnergyMeterConsumption>,
    val createdOn: ZonedDateTime?,
    val isRejected: Boolean
) : Serializable {
    /**
     * Returns the meter identification, or an empty string when it is null, so callers get a
     * non-null String.
     */
    fun getMeterIdentificationNotNull(): String {
        return meterIdentification ?: ""
    }
}
