/*
 * Immutable serializable record that groups one owner's consumption readings with their issues,
 * the reading method as free text, and a creation time that may be null.
 */
package com.welvivio.domain.models.energy_meter_reading

import java.io.Serializable
import java.time.ZonedDateTime

data class MeterReadings(
    val owner: EnergyMeterReadingsOwner,
    val issues: List<EnergyMeterReadingsIssue>,
    val meterReadings: List<EnergyMeterConsumption>,
    val readingMethod: String,
    val createdOn: ZonedDateTime?
) : Serializable
