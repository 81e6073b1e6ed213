package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

/**
 * address has no default but is nullable, so Moshi still parses a missing key as null.
 */
@JsonClass(generateAdapter = true)
data class EnergyShortPersonalAccountDto(
    val id: Int,
    val accountName: String? = null,
    val accountNumber: String? = null,
    val customerType: String,
    val address: String?
)
