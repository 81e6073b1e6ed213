package contract

import com.welvivio.domain.models.contract.LoyaltySettingsStatus
import com.welvivio.domain.models.energy_common.CustomerType
import customertype.parseCustomerType

/** The customer type the server sends; see customertype.parseCustomerType. */
fun String?.toCustomerType(): CustomerType = parseCustomerType()

/**
 * Whether the account takes part in the loyalty programme, by the status name (case ignored);
 * an unknown status counts as Disconnected.
 */
fun String?.toLoyaltyProgramStatus(): LoyaltySettingsStatus =
    LoyaltySettingsStatus.entries.firstOrNull { it.name.equals(this, ignoreCase = true) } ?: LoyaltySettingsStatus.Disconnected

/** The contract mappers the loyalty accounts collector calls. */
object ContractMappers {
    @JvmStatic
    fun toCustomerType(value: String?): CustomerType = value.toCustomerType()

    @JvmStatic
    fun toLoyaltySettingsStatus(value: String?): LoyaltySettingsStatus = value.toLoyaltyProgramStatus()
}
