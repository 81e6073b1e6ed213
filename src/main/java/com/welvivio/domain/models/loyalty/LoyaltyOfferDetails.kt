/*
 * Holds one loyalty offer's full data, including partner text, conditions, and current and old
 * bonus prices. Only expirationDate is nullable, and it defaults to null.
 */
package com.welvivio.domain.models.loyalty

import java.io.Serializable
import java.time.ZonedDateTime

data class LoyaltyOfferDetails(
    val offerId: Int,
    val partnerId: Int,
    val partnerName: String,
    val partnerInfo: String,
    val imageUrl: String,
    val logoUrl: String,
    val title: String,
    val conditions: List<LoyaltyCondition>,
    val expirationDate: ZonedDateTime? = null,
    val details: String,
    val priceByBonus: Double,
    val oldPriceByBonus: Double,
    val link: String,
    val type: LoyaltyOfferType
) : Serializable
