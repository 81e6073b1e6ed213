package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

/**
 * expirationDate is the only property here with a default value.
 */
@JsonClass(generateAdapter = true)
data class LoyaltyOfferDto(
    val offerId: Int?,
    val partner : LoyaltyPartnerDto,
    val isInternalOffer: Boolean,
    val offerInfo: String?,
    val imageUrl: String,
    val logoUrl: String,
    val title: String?,
    val expirationDate: String? = null
)
