/*
 * Serializable screen states for the payment methods list: loading, idle, or loaded with optional
 * cards data and payee id, both null by default.
 */
package com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list

import com.welvivio.domain.models.payments.PaymentCardsData

import java.io.Serializable

sealed class PaymentMethodsUiState : Serializable {

    object Loading : PaymentMethodsUiState()
    data class LoadedData(
        val paymentCardsData: PaymentCardsData? = null,
        val payeeId: String? = null
    ) : PaymentMethodsUiState()
    object Idle : PaymentMethodsUiState()
}
