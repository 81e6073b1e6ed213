/*
 * Serializable immutable value holding a partner offer's titles, body text and icon URL.
 */
package com.welvivio.domain.models.loyalty

import java.io.Serializable

data class LoyaltyPartnerOfferInfo(
    val navigationTitle: String,
    val title: String,
    val body: String,
    val iconUrl: String
) : Serializable
