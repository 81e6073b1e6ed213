package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

/**
 * The lists hold untyped elements; only purchasedOffers is nullable and has a default.
 */
@JsonClass(generateAdapter = true)
data class LoyaltyProgramsDto(
    val bonusBalance: Double,
    val conditions: List<Any?>,
    val offers: List<Any?>,
    val purchasedOffers: List<Any?>? = emptyList()
)
