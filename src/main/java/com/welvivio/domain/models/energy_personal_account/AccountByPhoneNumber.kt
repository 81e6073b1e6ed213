/*
 * Summarises an account found by phone number: entity, customer and service type, plus an optional
 * name, number, address and debt.
 */
package com.welvivio.domain.models.energy_personal_account

import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_common.EntityType
import com.welvivio.domain.models.energy_common.ServiceType

import java.io.Serializable

data class AccountByPhoneNumber(
    val id: Int,
    val entityType: EntityType,
    val customerType: CustomerType,
    val name: String?,
    val applicationType: ServiceType,
    val accountNumber: String?,
    val address: String?,
    val debt: Double?
): Serializable
