/*
 * Immutable, Java-serializable record of an account's number, customer type and service type,
 * where the number may be null.
 */
package com.welvivio.domain.models.contract

import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_common.ServiceType
import java.io.Serializable

data class OtherAccountSettings(
    val accountNumber: String?,
    val customerType: CustomerType,
    val applicationType: ServiceType,
) : Serializable
