/*
 * Holds one account as a serializable value, joining its order status, service type, customer
 * type, region, details and options.
 */
package com.welvivio.domain.models.energy_personal_account

import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_common.OrderStatus
import com.welvivio.domain.models.energy_common.ServiceType

import java.io.Serializable
import java.time.ZonedDateTime

/**
 * As a data class it compares by value; options default to an empty list, while name and number
 * default to null.
 */
data class Account(
    val id: Int,
    val accountName: String? = null,
    val accountNumber: String? = null,
    val orderStatus: OrderStatus,
    val applicationType: ServiceType,
    val createdOn: ZonedDateTime?,
    val customerType: CustomerType,
    val details: AccountDetails,
    val options: List<AccountOption> = listOf(),
    val region: AccountRegion
): Serializable
