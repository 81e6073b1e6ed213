/*
 * The tariff zones: AllTime, Day, Night, Peak, HalfPeak, or None.
 */
package com.welvivio.domain.models.energy_common

enum class TariffZoneType {
    AllTime, Day, Night, Peak, HalfPeak, None
}
