/*
 * Wraps a single Double bonus balance so it can be Java-serialized.
 */
package com.welvivio.domain.models.loyalty

import java.io.Serializable

data class LoyaltyBonusBalance(
    val bonusBalance: Double,
) : Serializable
