package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

/**
 * offerId, imageUrl, title and offerInfo are non-null and have no default.
 */
@JsonClass(generateAdapter = true)
data class LoyaltyPartnerOfferDto(
    val offerId: Int,
    val imageUrl: String,
    val logoUrl: String?,
    val title: String,
    val info: String? = null,
    val offerInfo: String,
    val expirationDate: String? = null
)
