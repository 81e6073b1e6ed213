/*
 * Resolves the offer id and the internal flag from saved state, then loads the details while
 * Loading is shown. It emits the result and caches it under "offer_details", which the buy steps
 * read.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details

import com.welvivio.domain.models.loyalty.LoyaltyOffer
import com.welvivio.domain.models.loyalty.LoyaltyOfferDetails

internal suspend fun OfferDetailsViewModel.loadOfferDetails() {
    val offerId =
        savedStateHandle.get<Int>("offer_id")
            ?: savedStateHandle.get<LoyaltyOffer>("offer")?.offerId
            ?: return
    emitState(OfferDetailsUiState.Loading)
    // If the flag is found in neither place, it defaults to false.
    val isInternal =
        savedStateHandle.get<Boolean>("is_internal_offer")
            ?: savedStateHandle.get<LoyaltyOffer>("offer")?.isInternalOffer
            ?: false
    val offerDetails = getOfferDetailsUseCase.load(offerId, isInternal) as LoyaltyOfferDetails
    val data = OfferDetailsUiState.LoadedData(offerDetails)
    emitState(data)
    savedStateHandle.set("offer_details", data)
}
