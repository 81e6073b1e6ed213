/*
 * Exposes an account through the SelectableItem contract, using its id as identifier and its name
 * as title.
 */
package com.welvivio.domain.models.payments.auto_payments

import com.welvivio.domain.models.contract.SelectableItem
import com.welvivio.domain.models.energy_common.CustomerType

data class AccountAutoPaymentItem(
    val id: Int,
    val accountName: String?,
    val accountNumber: String?,
    val address: String?,
    val customerType: CustomerType,
): SelectableItem, java.io.Serializable {
    override fun getIdentifier(): Int =
        id
    override fun getTitle(): String =
        accountName.orEmpty()
    /**
     * Consumers are told apart by address and every other customer type by account number; a null
     * in the chosen field yields an empty string and never falls back to the other field.
     */
    override fun getSubtitle(): String =
        if (customerType == CustomerType.Consumer) {
            address.orEmpty()
        } else {
            accountNumber.orEmpty()
        }
}
