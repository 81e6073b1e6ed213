/*
 * Compact account record decoded by Moshi, without the status and details that
 * EnergyPersonalAccountDto carries.
 */
package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnergyShortPersonalAccountDto(
    @JvmField val id: Int,
    @JvmField val accountName: String? = null,
    @JvmField val accountNumber: String? = null,
    @JvmField val customerType: String,
    @JvmField val address: String?
)
