/*
 * Full account record decoded by Moshi, with its details in DetailsAccountDto.
 */
package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

/**
 * Decoding fails if any field other than accountName or accountNumber is missing or null.
 */
@JsonClass(generateAdapter = true)
data class EnergyPersonalAccountDto(
    @JvmField val id: Int,
    @JvmField val accountName: String? = null,
    @JvmField val accountNumber: String? = null,
    @JvmField val status: String,
    @JvmField val type: String,
    @JvmField val customerType: String,
    @JvmField val createdOn: String,
    @JvmField val details: DetailsAccountDto,
    @JvmField val region: String
)
