/*
 * When invoked, passes the offer details captured at construction to the view model's free-link
 * flow.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details

internal class FreeLinkAction(
    private val fragment: OfferDetailsFragment,
    private val state: OfferDetailsUiState.LoadedData
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.startFreeLink(state.offerDetails)
    }
}
