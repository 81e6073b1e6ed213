package com.welvivio.data.remote.dto.fee

import com.squareup.moshi.JsonClass

/**
 * Lists are untyped, so elements go unchecked; non-null fields without defaults must be present.
 */
@JsonClass(generateAdapter = true)
data class FeeDto(
    val id: String,
    val applicationType: String,
    val accountId: Int,
    val type: String,
    val usageAmount: List<*>? = null,
    val consumptions: List<*>? = null,
    val tariff: List<*>? = null,
    val corrections: List<*>? = null,
    val sum: Double,
    val balanceDifference: Double?,
    val balance: Double?,
    val date: String?,
    val createdOn: String?
)
