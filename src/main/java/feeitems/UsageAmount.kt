package feeitems

import com.welvivio.domain.models.energy_common.TariffZoneType
import java.io.Serializable
import java.time.ZonedDateTime

/**
 * One consumption period of a fee: its dates, the meter values and the tariff of each zone, both
 * lists in zone order.
 */
data class UsageAmount(
    val start: ZonedDateTime?,
    val end: ZonedDateTime?,
    val meters: List<Meter>,
    val zones: List<Zone>,
) : Serializable {
    data class Meter(val zoneType: TariffZoneType, val value: Double) : Serializable

    data class Zone(val zoneType: TariffZoneType, val tariff: Double) : Serializable
}
