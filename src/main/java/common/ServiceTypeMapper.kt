package common

import com.welvivio.domain.models.energy_common.OrderStatus
import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.models.energy_common.TariffZoneType

/**
 * The backend's names of services, order statuses and tariff zones as domain enums; the names are
 * matched without regard to case. A name the app does not know gives ServiceType.Unknown,
 * OrderStatus.NotSelected or TariffZoneType.None.
 */
object ServiceTypeMapper {

    @JvmStatic
    fun toServiceType(value: String?): ServiceType =
        ServiceType.entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: ServiceType.Unknown

    @JvmStatic
    fun toOrderStatus(value: String?): OrderStatus =
        OrderStatus.entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: OrderStatus.NotSelected

    @JvmStatic
    fun toTariffZoneType(value: String?): TariffZoneType =
        TariffZoneType.entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: TariffZoneType.None
}
