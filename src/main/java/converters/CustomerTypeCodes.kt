package converters

import com.welvivio.domain.models.energy_common.CustomerType

/**
 * The code of a customer type as the requests send it in customerType (the statistics by customer
 * type) and the stored contracts keep it: its name.
 */
fun CustomerType.toAnalyticsCode(): String = name
