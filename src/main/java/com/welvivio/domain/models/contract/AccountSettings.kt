/*
 * Serializable account record with id, name, number, customer type and optional loyalty settings.
 */
package com.welvivio.domain.models.contract

import com.welvivio.domain.models.energy_common.CustomerType

import java.io.Serializable

data class AccountSettings(
    val id: Int,
    val accountName: String,
    val accountNumber: String,
    val customerType: CustomerType,
    val loyaltyPrograms: AccountLoyaltySettings?
): Serializable
