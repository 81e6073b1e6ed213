/*
 * Serializable record of one purchased loyalty offer, with its display text, URLs, type and
 * optional dates.
 */
package com.welvivio.domain.models.loyalty

import java.io.Serializable
import java.time.ZonedDateTime
import java.util.UUID

data class LoyaltyPurchasedOffer(
    val id: String = UUID.randomUUID().toString(),
    val offerId: Int?,
    val imageUrl: String,
    val title: String,
    val expirationDate: ZonedDateTime? = null,
    val purchaseDate: ZonedDateTime? = null,
    val logoUrl: String,
    val type: LoyaltyOfferType,
    val details: String,
    val value: String,
) : Serializable
