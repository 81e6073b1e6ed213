/*
 * Serializable offer tied to a partner; all other fields have defaults, and id defaults to a fresh
 * random UUID string per instance.
 */
package com.welvivio.domain.models.loyalty

import java.io.Serializable
import java.time.ZonedDateTime
import java.util.UUID

data class LoyaltyOffer(
    val id: String = UUID.randomUUID().toString(),
    val offerId: Int? = null,
    val partner: LoyaltyPartner,
    val isInternalOffer: Boolean = false,
    val offerInfo: String = "",
    val expirationDate: ZonedDateTime? = null,
    val imageUrl: String = "",
    val logoUrl: String = "",
    val title: String? = null
) : Serializable {

    /**
     * True only when offerId is null, so any default-built offer counts as multiple.
     */
    fun isMultipleOffers(): Boolean {
        return offerId == null
    }

    companion object {
        /**
         * Shared default offer built from LoyaltyPartner.instance; its random id is fixed once,
         * when the companion is initialized.
         */
        val instance = LoyaltyOffer(partner = LoyaltyPartner.instance)
    }
}
