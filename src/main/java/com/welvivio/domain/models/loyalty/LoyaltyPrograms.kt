/*
 * Serializable snapshot pairing a bonus balance with conditions, available offers and purchased
 * offers.
 */
package com.welvivio.domain.models.loyalty

import java.io.Serializable

data class LoyaltyPrograms(
    val bonusBalance: Double,
    val conditions: List<LoyaltyCondition>,
    val offers: List<LoyaltyOffer>,
    val purchasedOffers: List<LoyaltyPurchasedOffer>
) : Serializable
