/*
 * Short account entry exposed through SelectableItem getters, with null names and subtitles turned
 * into empty strings.
 */
package com.welvivio.domain.models.contract

import com.welvivio.domain.models.energy_common.CustomerType

import java.io.Serializable

data class AccountShort(
    val id: Int = 0,
    val accountName: String? = null,
    val accountNumber: String? = null,
    val customerType: CustomerType?,
    val address: String?
): SelectableItem, Serializable {
    override fun getIdentifier(): Int {
        return id
    }

    override fun getSubtitle(): String {
        // Consumer accounts show their address, all other customer types their account number.
        return (if (customerType == CustomerType.Consumer) address else accountNumber) ?: ""
    }

    override fun getTitle(): String {
        return accountName ?: ""
    }

}
