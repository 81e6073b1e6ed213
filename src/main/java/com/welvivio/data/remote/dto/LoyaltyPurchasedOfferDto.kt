package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

/**
 * Only offerId, expirationDate and purchaseDate have defaults; the others have none.
 */
@JsonClass(generateAdapter = true)
data class LoyaltyPurchasedOfferDto(
    val offerId: Int? = null,
    val imageUrl: String,
    val title: String,
    val expirationDate: String? = null,
    val purchaseDate: String? = null,
    val logoUrl: String,
    val type: String,
    val details: String,
    val value: String
)
