/*
 * Java-serializable pair of a bonus type and its Double amount.
 */
package com.welvivio.domain.models.loyalty

import java.io.Serializable

data class LoyaltyBonus(
    val type: LoyaltyBonusType, val amount: Double
) : Serializable
