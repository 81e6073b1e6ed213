package mapper

import com.welvivio.data.remote.dto.base.MeteringReadingDto
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterConsumption
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsOwner
import typemapper.toTariffZoneType

/**
 * Who took a meter reading, by the name the server sends (case ignored); an unknown name gives
 * UnknownSource.
 */
fun String?.toMeterReadingsOwner(): EnergyMeterReadingsOwner =
    EnergyMeterReadingsOwner.entries.firstOrNull { it.name.equals(this, ignoreCase = true) }
        ?: EnergyMeterReadingsOwner.UnknownSource

/** One zone's reading. */
fun MeteringReadingDto.toMeteringReading(): EnergyMeterConsumption =
    EnergyMeterConsumption(zone.toTariffZoneType(), value)
