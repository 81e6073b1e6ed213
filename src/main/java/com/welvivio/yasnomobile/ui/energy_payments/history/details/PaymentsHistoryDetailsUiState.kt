/*
 * States of the payment details screen: idle, loading, and loaded with the payment's details. They
 * are Serializable, so any state can pass through Java serialization.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history.details

import com.welvivio.domain.models.payments.PaymentHistoryItemDetails
import java.io.Serializable

sealed class PaymentsHistoryDetailsUiState : Serializable {
    object Idle : PaymentsHistoryDetailsUiState()

    object Loading : PaymentsHistoryDetailsUiState()

    data class LoadedData(
        val details: PaymentHistoryItemDetails
    ) : PaymentsHistoryDetailsUiState()
}
