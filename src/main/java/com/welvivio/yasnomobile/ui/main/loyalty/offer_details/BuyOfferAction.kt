/*
 * Starts the bonus purchase with the account bonus read from the activity's saved state, or 0.0
 * when absent.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details

internal class BuyOfferAction(
    private val fragment: OfferDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.startBuyOffer(
            fragment.activityViewModelDelegate.savedStateHandle.get<Double>("account_bonus") ?: 0.0
        )
    }
}
