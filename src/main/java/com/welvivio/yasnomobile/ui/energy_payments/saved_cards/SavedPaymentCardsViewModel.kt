/*
 * Builds the saved cards screen state from arguments in SavedStateHandle and emits it. On the
 * first build it marks the current card as selected and decides whether to offer adding a Visa
 * card. The result is stored under "payment_cards", so a later ViewModel with the same handle
 * reuses it instead of rebuilding.
 */
package com.welvivio.yasnomobile.ui.energy_payments.saved_cards

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.payments.PaymentCardsData
import com.welvivio.domain.models.payments.PaymentSystem
import com.welvivio.domain.use_case.MapToStateUseCase
import com.welvivio.domain.use_case.configurations.VisaPromotion
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class SavedPaymentCardsViewModel(
    private val repository: MapToStateUseCase,
    private val savedState: SavedStateHandle
) : BaseViewModel<SavedPaymentCardsUiState, Any>(SavedPaymentCardsUiState.Idle) {

    /**
     * Falls back to VisaPromotion.None when the argument is missing.
     */
    val promotion = lazy {
        savedState.get<VisaPromotion>(SavedPaymentCardsBottomSheetDialog.PROMOTION_KEY) ?: VisaPromotion.None
    }
    val hasB2Cs = lazy {
        savedState.get<Boolean>(SavedPaymentCardsBottomSheetDialog.HAS_B2CS_KEY) ?: false
    }

    init {
        viewModelScope.launch {
            initPaymentCards()
        }
    }

    private fun initPaymentCards() {
        viewModelScope.launch {
            val state = savedState.get<SavedPaymentCardsUiState.LoadedData>("payment_cards")
                ?: run {
                    val cardsData = savedState.get<PaymentCardsData>(SavedPaymentCardsBottomSheetDialog.PAYMENT_CARDS_KEY)
                        ?: throw IllegalArgumentException("paymentCards not found")
                    val cards = cardsData.cards.map {
                        // Only the card whose id equals currentCardId is selected; a null
                        // currentCardId leaves every card unselected.
                        it.copy(isSelected = cardsData.currentCardId?.let { id -> it.id == id } ?: false)
                    }
                    // Example: hasB2Cs true, a VisaPromotion.Value and no Visa cards give
                    // showAddVisa true; a single Visa card makes it false.
                    SavedPaymentCardsUiState.LoadedData(
                        shouldSaveCard = true,
                        showAddVisa = hasB2Cs.value && promotion.value is VisaPromotion.Value && cards.none { it.paymentSystem == PaymentSystem.Visa },
                        promotion = promotion.value,
                        paymentCards = cards,
                    )
                }
            savedState["payment_cards"] = state
            // Emits the state just stored, read back from the handle.
            savedState.get<SavedPaymentCardsUiState.LoadedData>("payment_cards")?.let { emitState(it) }
        }
    }
}
