package energy.order_items

import com.welvivio.domain.models.energy_common.OrderStatus
import java.time.ZonedDateTime

/**
 * One entry of an energy order's status history: when it was set, the optional reason, and the
 * status. Equal fields make equal items, which the status list's diff relies on.
 */
data class EnergyOrderItem(
    @JvmField val date: ZonedDateTime?,
    @JvmField val message: String?,
    @JvmField val status: OrderStatus
)
