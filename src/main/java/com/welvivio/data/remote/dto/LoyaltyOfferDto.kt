/*
 * Holds one loyalty offer for Moshi; partner, imageUrl, logoUrl and isInternalOffer must be
 * non-null, and an absent expirationDate stays null.
 */
package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyOfferDto(
    @JvmField val offerId: Int?,
    @JvmField val partner : LoyaltyPartnerDto,
    @JvmField val isInternalOffer: Boolean,
    @JvmField val offerInfo: String?,
    @JvmField val imageUrl: String,
    @JvmField val logoUrl: String,
    @JvmField val title: String?,
    @JvmField val expirationDate: String? = null
)
