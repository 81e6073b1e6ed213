/*
 * Java-serializable result of buying an offer: value, offer type and phone.
 */
package com.welvivio.domain.models.loyalty

import java.io.Serializable

data class BuyOfferResponse(
    val value: String,
    val type: LoyaltyOfferType,
    val phone: String
) : Serializable
