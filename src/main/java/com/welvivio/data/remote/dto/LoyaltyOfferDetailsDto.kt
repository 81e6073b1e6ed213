/*
 * Moshi-decoded loyalty offer detail with partner data, images and bonus prices.
 */
package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

/**
 * Only offerId and partnerId must be present; every other field may be null, and conditions
 * declares no element type.
 */
@JsonClass(generateAdapter = true)
data class LoyaltyOfferDetailsDto(
    @JvmField val offerId: Int,
    @JvmField val partnerId: Int,
    @JvmField val partnerName: String? = null,
    @JvmField val partnerInfo: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val logoUrl: String? = null,
    @JvmField val title: String? = null,
    @JvmField val expirationDate: String? = null,
    @JvmField val conditions: List<*>?,
    @JvmField val details: String?,
    @JvmField val priceByBonus: Double? = null,
    @JvmField val oldPriceByBonus: Double? = null,
    @JvmField val link: String? = null,
    @JvmField val type: String? = null,
)
