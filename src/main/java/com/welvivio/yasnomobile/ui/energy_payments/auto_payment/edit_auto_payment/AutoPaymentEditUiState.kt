/*
 * Models the edit screen's states as Idle, Loading or LoadedData. The sealed class is
 * Serializable, so the state can be stored wherever serialization is required.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

import com.welvivio.domain.models.payments.PaymentCardsData
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentFullInfo
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentParams
import java.io.Serializable

sealed class AutoPaymentEditUiState: Serializable {

    object Idle : AutoPaymentEditUiState()
    object Loading : AutoPaymentEditUiState()
    /**
     * Holds the auto payment, the available cards and the params together. payeeId is optional and
     * defaults to null.
     */
    data class LoadedData(
        val autoPayment: AutoPaymentFullInfo,
        val cards: PaymentCardsData,
        val params: AutoPaymentParams,
        val payeeId: String? = null
    ): AutoPaymentEditUiState()

}
