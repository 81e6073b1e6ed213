/*
 * Loyalty summary with untyped list elements, which Moshi reads as maps, lists, strings, doubles,
 * booleans or null.
 */
package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyProgramsDto(
    @JvmField val bonusBalance: Double,
    @JvmField val conditions: List<Any?>,
    @JvmField val offers: List<Any?>,
    @JvmField val purchasedOffers: List<Any?>? = emptyList()
)
