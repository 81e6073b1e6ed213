/*
 * Payments of one account: its id, its service type, and copyObj returning one for a type.
 */
package app.payments

import com.welvivio.domain.models.energy_common.ServiceType

interface AccountPayments {
    fun copyObj(accountApplicationType: ServiceType): app.payments.AccountPayments
    val accountId: Int
    val accountApplicationType: ServiceType
}
