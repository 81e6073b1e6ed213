package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

/**
 * offerId and partnerId must be present numbers; conditions and details have no default but still
 * parse as null when missing.
 */
@JsonClass(generateAdapter = true)
data class LoyaltyOfferDetailsDto(
    val offerId: Int,
    val partnerId: Int,
    val partnerName: String? = null,
    val partnerInfo: String? = null,
    val imageUrl: String? = null,
    val logoUrl: String? = null,
    val title: String? = null,
    val expirationDate: String? = null,
    val conditions: List<*>?,
    val details: String?,
    val priceByBonus: Double? = null,
    val oldPriceByBonus: Double? = null,
    val link: String? = null,
    val type: String? = null,
)
