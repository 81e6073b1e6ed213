/*
 * Serializable loyalty status paired with a phone number string.
 */
package com.welvivio.domain.models.contract

import java.io.Serializable

data class AccountLoyaltySettings(
    val status: LoyaltySettingsStatus,
    val nonCurrentConnectedPhoneNumber: String
): Serializable
