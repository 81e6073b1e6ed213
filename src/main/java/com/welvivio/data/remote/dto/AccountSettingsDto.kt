/*
 * Moshi-decoded account summary, where loyaltyPrograms nests AccountLoyaltySettingsDto and stays
 * null when the field is absent.
 */
package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountSettingsDto(
    val id: Int,
    val accountName: String,
    val accountNumber: String,
    val customerType: String,
    val loyaltyPrograms: AccountLoyaltySettingsDto? = null
)
