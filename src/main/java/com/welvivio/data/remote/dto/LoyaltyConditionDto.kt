package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

/**
 * Only icon must be a non-null string; every other field parses as null when missing.
 */
@JsonClass(generateAdapter = true)
data class LoyaltyConditionDto(
    val id: Int?,
    val icon: String,
    val usePlainIcon: Boolean? = null,
    val title: String?,
    val message: String?,
    val bonus: LoyaltyBonusDto?
)
