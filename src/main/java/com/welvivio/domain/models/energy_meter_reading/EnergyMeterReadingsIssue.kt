/*
 * A meter readings problem: the meter is missing, or there are many.
 */
package com.welvivio.domain.models.energy_meter_reading

enum class EnergyMeterReadingsIssue {
    MissingMeter, ManyMeters
}
