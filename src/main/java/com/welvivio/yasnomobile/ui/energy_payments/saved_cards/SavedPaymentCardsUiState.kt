/*
 * Screen states for the saved cards list; they are Serializable so LoadedData can be stored in
 * SavedStateHandle.
 */
package com.welvivio.yasnomobile.ui.energy_payments.saved_cards

import com.welvivio.domain.models.payments.PaymentCard
import com.welvivio.domain.use_case.configurations.VisaPromotion
import java.io.Serializable

sealed class SavedPaymentCardsUiState : Serializable {
    /**
     * Initial state, before any cards are loaded.
     */
    object Idle : SavedPaymentCardsUiState()
    data class LoadedData(
        val shouldSaveCard: Boolean,
        val showAddVisa: Boolean,
        val promotion: VisaPromotion,
        val paymentCards: List<PaymentCard>,
    ) : SavedPaymentCardsUiState()
}
