/*
 * Chooses the buy dialog by comparing the passed balance with the cached bonus price, with no
 * network call.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details

import kotlin.math.abs

internal suspend fun OfferDetailsViewModel.startBuyOffer(bonusesBalance: Double) {
    val priceByBonus = requireOfferDetails().priceByBonus
    // An equal balance counts as enough; balance 80 and price 100 give a shortfall of 20.
    if (bonusesBalance >= priceByBonus) {
        sendSingleEvent(ShowEnoughBonusesDialog(requireOfferDetails()))
    } else {
        sendSingleEvent(
            ShowNotEnoughBonusesDialog(
                requireOfferDetails(),
                abs(bonusesBalance - priceByBonus),
            )
        )
    }
}
