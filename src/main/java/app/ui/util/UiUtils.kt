package app.ui.util

import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.yasnomobile.ui.connect_energy_contracts.PersonalAccountType

/**
 * Conversions the screens and their analytics events share.
 */
object UiUtils {
    /** Home is a private customer (Consumer), Business a business one. */
    @JvmStatic
    fun toCustomerType(accountType: PersonalAccountType): CustomerType = accountType.toCustomerType()
}
