package com.welvivio.domain.models.loyalty

import java.io.Serializable

/**
 * partnerId and both titles may be null; isInternalPartner and numberOfOffers are required.
 */
data class LoyaltyPartner(
    val partnerId: Int?,
    val isInternalPartner: Boolean,
    val commonTitle: String?,
    val partnerName: String?,
    val numberOfOffers: Int = 0
) : Serializable {
    companion object {
        /**
         * A partner with no id, titles or offers, for placeholder offers such as LoyaltyOffer.instance.
         */
        val instance = LoyaltyPartner(null, false, null, null)
    }
}
