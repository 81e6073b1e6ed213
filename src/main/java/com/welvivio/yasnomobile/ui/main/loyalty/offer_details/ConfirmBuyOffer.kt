/*
 * Buys the offer whose id comes from saved state, shows Loading while the buy use case runs, and
 * sends one dialog event per result kind. Afterwards it re-emits the details cached under
 * "offer_details", so the screen leaves Loading.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details

import com.welvivio.domain.models.loyalty.LoyaltyOffer
import com.welvivio.domain.use_case.loyalty.Failure
import com.welvivio.domain.use_case.loyalty.NotEnoughBonuses
import com.welvivio.domain.use_case.loyalty.Success
import kotlin.math.abs

internal suspend fun OfferDetailsViewModel.confirmBuyOffer() {
    // Price and type are read before the call for the failure dialog; requireOfferDetails throws
    // if no details were cached.
    val priceByBonus = requireOfferDetails().priceByBonus
    val type = requireOfferDetails().type
    // A stored offer_id wins over the id inside a saved offer; with neither, it returns before any
    // state change.
    val offerId =
        savedStateHandle.get<Int>("offer_id")
            ?: savedStateHandle.get<LoyaltyOffer>("offer")?.offerId ?: return
    emitState(OfferDetailsUiState.Loading)
    when (val result = buyOfferUseCase(offerId)) {
        is Success -> {
            sendSingleEvent(ShowBuyOfferPromoCodeSuccessDialog(result.buyOfferResponse, requireOfferDetails()))
        }

        is Failure ->
            sendSingleEvent(
                ShowBuyOfferFailureDialog(
                    priceByBonus,
                    type,
                    result.throwable,
                )
            )

        is NotEnoughBonuses ->
            sendSingleEvent(
                ShowNotEnoughBonusesDialog(
                    requireOfferDetails(),
                    abs(result.bonusBalance - requireOfferDetails().priceByBonus),
                )
            )
    }
    // Restore the previously loaded details after the purchase attempt
    savedStateHandle.get<OfferDetailsUiState.LoadedData>("offer_details")?.let { emitState(it) }
}
