/*
 * Models the offer details screen as idle, loading or loaded with offer details, and marks every
 * state Serializable.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details

import com.welvivio.domain.models.loyalty.LoyaltyOfferDetails
import com.welvivio.domain.models.loyalty.LoyaltyOfferType

import java.io.Serializable

sealed class OfferDetailsUiState: Serializable {
    object Idle: OfferDetailsUiState()
    object Loading: OfferDetailsUiState()
    data class LoadedData(val offerDetails: LoyaltyOfferDetails): OfferDetailsUiState() {
        /**
         * Checked anew on each read: true only for Code, Link, FreeLink and Ticket offers, and
         * false for any other type.
         */
        val shouldHaveAction get(): Boolean = listOf(
            LoyaltyOfferType.Code, LoyaltyOfferType.Link,
            LoyaltyOfferType.FreeLink, LoyaltyOfferType.Ticket
        ).contains(offerDetails.type)
    }
}
