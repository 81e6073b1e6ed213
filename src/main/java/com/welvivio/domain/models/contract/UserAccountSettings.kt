/*
 * Immutable, Java-serializable account record that pairs identity, address and naming fields with
 * a bonus balance and loyalty status.
 */
package com.welvivio.domain.models.contract

import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_common.ServiceType
import java.io.Serializable

/**
 * The nullable text fields may be absent, while addedToCabinet and bonusBalance always hold a
 * value.
 */
data class UserAccountSettings(
    val accountNumber: String?,
    val customerType: CustomerType,
    val applicationType: ServiceType,
    val address: String?,
    val accountName: String?,
    val nonCurrentConnectedPhoneNumber: String?,
    val addedToCabinet: Boolean,

    val bonusBalance: Double,
    val status: LoyaltySettingsStatus
) : Serializable
