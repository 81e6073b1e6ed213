/*
 * Serializable icon-and-message pair with an optional link, null when absent.
 */
package com.welvivio.domain.models.loyalty

import java.io.Serializable

data class LoyaltyDetail(
    val icon: String, val message: String, val link: String?
) : Serializable
