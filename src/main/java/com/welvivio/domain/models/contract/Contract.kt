/*
 * Serializable contract record combining service, customer type, debt, account and region data,
 * exposed as a SelectableItem by its id, name and address.
 */
package com.welvivio.domain.models.contract

import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_common.EntityType
import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.models.energy_personal_account.AccountRegion

import java.io.Serializable
import java.time.ZonedDateTime

data class Contract(
    val id: Int,
    val orderNumber: String?,
    val entityType: EntityType,
    val name: String?,
    val applicationType: ServiceType,
    val debt: Double,
    val customerType: CustomerType,
    val accountNumber: String?,
    val address: String?,
    val createdOn: ZonedDateTime?,
    val username: String?,
    val canBePaid: Boolean,
    val region: AccountRegion
): SelectableItem, Serializable {
    override fun getIdentifier(): Int {
        return id
    }

    /**
     * Can return null because address is nullable; unlike getTitle, no empty-string fallback
     * applies here.
     */
    override fun getSubtitle(): String? {
        return address
    }

    override fun getTitle(): String {
        // A null name yields an empty title.
        return name ?: ""
    }
}
