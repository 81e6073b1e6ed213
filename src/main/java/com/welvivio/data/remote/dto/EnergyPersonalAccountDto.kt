package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

/**
 * Only name and number may be missing; details must be a present, non-null object.
 */
@JsonClass(generateAdapter = true)
data class EnergyPersonalAccountDto(
    val id: Int,
    val accountName: String? = null,
    val accountNumber: String? = null,
    val status: String,
    val type: String,
    val customerType: String,
    val createdOn: String,
    val details: DetailsAccountDto,
    val region: String
)
