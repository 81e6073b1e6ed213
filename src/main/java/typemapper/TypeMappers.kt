package typemapper

import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.models.energy_common.TariffZoneType

/**
 * The service type the server names in applicationType, matched by name without regard to case;
 * a missing or unknown name gives ServiceType.Unknown.
 */
fun String?.toApplicationType(): ServiceType =
    ServiceType.entries.firstOrNull { it.name.equals(this, ignoreCase = true) } ?: ServiceType.Unknown

/**
 * The tariff zone the server names, matched by name without regard to case; a missing or unknown
 * name gives TariffZoneType.None.
 */
fun String?.toTariffZoneType(): TariffZoneType =
    TariffZoneType.entries.firstOrNull { it.name.equals(this, ignoreCase = true) } ?: TariffZoneType.None
