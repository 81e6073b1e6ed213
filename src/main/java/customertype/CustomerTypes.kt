package customertype

import com.welvivio.domain.models.energy_common.CustomerType
import converters.toAnalyticsCode

/**
 * The customer type the server sends: its code ("B2B", "B2C") or its name, without regard to case.
 * Anything else is taken for a consumer.
 */
fun String?.parseCustomerType(): CustomerType =
    CustomerType.entries.firstOrNull {
        it.toAnalyticsCode().equals(this, ignoreCase = true) || it.name.equals(this, ignoreCase = true)
    } ?: CustomerType.Consumer
