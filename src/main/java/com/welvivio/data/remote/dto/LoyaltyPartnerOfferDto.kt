/*
 * One partner offer; offerId, imageUrl, title and offerInfo must be non-null, and absent info or
 * expirationDate stay null.
 */
package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyPartnerOfferDto(
    @JvmField val offerId: Int,
    @JvmField val imageUrl: String,
    @JvmField val logoUrl: String?,
    @JvmField val title: String,
    @JvmField val info: String? = null,
    @JvmField val offerInfo: String,
    @JvmField val expirationDate: String? = null
)
