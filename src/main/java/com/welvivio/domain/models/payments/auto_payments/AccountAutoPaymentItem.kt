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
    override val identifier: Int
        get() = id
    override val title: String
        get() = accountName.orEmpty()
    /**
     * Consumer accounts are labelled by address, every other customer type by account number; a
     * null value gives an empty string.
     */
    override val subtitle: String
        get() = if (customerType == CustomerType.Consumer) {
            address.orEmpty()
        } else {
            accountNumber.orEmpty()
        }
}
