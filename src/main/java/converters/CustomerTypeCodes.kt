package converters

import com.welvivio.domain.models.energy_common.CustomerType

/**
 * The code of a customer type, as the statistics requests send it in customerType and the
 * analytics events name it.
 */
fun CustomerType.toAnalyticsCode(): String = when (this) {
    CustomerType.Consumer -> "B2C"
    CustomerType.Business -> "B2B"
}
