package customertype

import com.welvivio.domain.models.energy_common.CustomerType

/**
 * The customer type the server sends: its name ("Consumer", "Business") or its short code ("B2C",
 * "B2B"), without regard to case. Anything else is taken for a consumer.
 */
fun String?.parseCustomerType(): CustomerType = when {
    CustomerType.Business.name.equals(this, ignoreCase = true) || "B2B".equals(this, ignoreCase = true) -> CustomerType.Business
    else -> CustomerType.Consumer
}
