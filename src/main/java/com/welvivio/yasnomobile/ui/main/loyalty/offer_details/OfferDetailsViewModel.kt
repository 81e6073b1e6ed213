package com.welvivio.yasnomobile.ui.main.loyalty.offer_details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.loyalty.LoyaltyOfferDetails
import com.welvivio.domain.use_case.loyalty.BuyOffer
import com.welvivio.domain.use_case.loyalty.LoyaltyFlowSource
import com.welvivio.domain.use_case.user.ObserveUserUseCase
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.loadOfferDetails as loadOfferDetailsNow
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.confirmBuyOffer as confirmBuyOfferNow
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.startBuyOffer as startBuyOfferNow
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.startFreeLink as startFreeLinkNow
import kotlinx.coroutines.Dispatchers

class OfferDetailsViewModel(
    val savedStateHandle: SavedStateHandle,
    val getOfferDetailsUseCase: LoyaltyFlowSource,
    val buyOfferUseCase: BuyOffer,
    val getUserInfo: ObserveUserUseCase,
) : BaseViewModel<OfferDetailsUiState, OfferDetailsDialogEvent>(OfferDetailsUiState.Idle) {
    /**
     * Returns the details that loadOfferDetails stored under "offer_details". Throws
     * IllegalStateException when nothing is stored yet, so call it only after a successful load.
     */
    internal fun requireOfferDetails(): LoyaltyOfferDetails =
        savedStateHandle.get<OfferDetailsUiState.LoadedData>("offer_details")?.offerDetails
            ?: error("missing ofer details")

    /** Loads the details in viewModelScope (LoadOfferDetails.kt); the screen calls it on resume. */
    fun loadOfferDetails() {
        viewModelScope.launch { loadOfferDetailsNow() }
    }

    /**
     * Buys the offer (ConfirmBuyOffer.kt) on the IO dispatcher; the dialogs' result listener
     * starts it after a confirmation or a retry.
     */
    fun confirmBuyOffer() {
        viewModelScope.launch(Dispatchers.IO) { confirmBuyOfferNow() }
    }

    /** The buy button's click: StartBuyOffer.kt in viewModelScope, with the balance the screen holds. */
    fun startBuyOffer(bonusesBalance: Double) {
        viewModelScope.launch { startBuyOfferNow(bonusesBalance) }
    }

    /** The free-link button's click: StartFreeLink.kt in viewModelScope, for the details the screen shows. */
    fun startFreeLink(offerDetails: LoyaltyOfferDetails) {
        viewModelScope.launch { startFreeLinkNow(offerDetails) }
    }
}
