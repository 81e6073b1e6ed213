/*
 * Holds one partner offer, with fewer fields than LoyaltyOfferDetails. logoUrl, info and
 * expirationDate are nullable, and only expirationDate defaults to null.
 */
package com.welvivio.domain.models.loyalty

import java.io.Serializable
import java.time.ZonedDateTime

data class LoyaltyPartnerOffer(
    val offerId: Int,
    val imageUrl: String,
    val logoUrl: String?,
    val title: String,
    val info: String?,
    val offerInfo: String,
    val expirationDate: ZonedDateTime? = null
) : Serializable
