/*
 * A purchased offer record; imageUrl, title, logoUrl, type, details and value must be non-null
 * strings, while offerId and both dates default to null.
 */
package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyPurchasedOfferDto(
    @JvmField val offerId: Int? = null,
    @JvmField val imageUrl: String,
    @JvmField val title: String,
    @JvmField val expirationDate: String? = null,
    @JvmField val purchaseDate: String? = null,
    @JvmField val logoUrl: String,
    @JvmField val type: String,
    @JvmField val details: String,
    @JvmField val value: String
)
