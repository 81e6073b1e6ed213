/*
 * Moshi-decoded loyalty status of an account, with an optional phone number.
 */
package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountLoyaltySettingsDto(
    val status: String,
    val nonCurrentConnectedPhoneNumber: String? = null
)
