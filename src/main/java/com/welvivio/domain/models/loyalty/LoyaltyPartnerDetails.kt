/*
 * Groups nullable partner info with its offers; info defaults to null and items to an empty list.
 */
package com.welvivio.domain.models.loyalty

import java.io.Serializable

data class LoyaltyPartnerDetails(
    val info: LoyaltyPartnerOfferInfo? = null,
    val items: List<LoyaltyPartnerOffer> = listOf()
) : Serializable
