/*
 * Serializable condition entry with a required icon; id, title, message and bonus may be null.
 */
package com.welvivio.domain.models.loyalty

import java.io.Serializable

data class LoyaltyCondition(
    val id: Int?, val icon: String, val usePlainIcon: Boolean, val title: String?,
    val message: String?, val bonus: LoyaltyBonus?
) : Serializable
