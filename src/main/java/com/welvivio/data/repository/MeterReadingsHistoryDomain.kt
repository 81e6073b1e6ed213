package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_meter_reading.MeterReadingsHistoryDto
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsB2cHistory
import com.welvivio.domain.utils.parseDateTime
import mapper.toMeterReadingsOwner
import mapper.toMeteringReading

/**
 * One reading of the history, as MeterReadingsHistoryMapper maps each item of a page.
 */
fun MeterReadingsHistoryDto.mapToDomain(): EnergyMeterReadingsB2cHistory = EnergyMeterReadingsB2cHistory(
    id = id,
    meterIdentification = meterIdentification,
    owner = owner.toMeterReadingsOwner(),
    readingMethod = readingMethod,
    meteringReadings = meteringReadings.map { it.toMeteringReading() },
    createdOn = createdOn.parseDateTime(),
    isRejected = isRejected,
)
