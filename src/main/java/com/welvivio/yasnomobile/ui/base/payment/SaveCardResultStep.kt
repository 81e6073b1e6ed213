/*
 * Opens the payment result screen for a saved card, labelled as a card payment with the bill
 * number as transaction id.
 */
package com.welvivio.yasnomobile.ui.base.payment

import com.welvivio.domain.models.payments.PaymentCard
import com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentResultArguments

internal class SaveCardResultStep(
    private val model: BottomPaymentViewModel,
    private val billNumber: String,
) {
    suspend operator fun invoke(card: PaymentCard) {
        // hasCommission is true only when commission is strictly above zero, so 0.0 gives false.
        val result = EnergyPaymentResultArguments(
            payMethod = "card",
            transactionId = billNumber,
            hasCommission = model.paymentsData.commission > 0.0,
        )
        model.openPaymentsResult(result)
    }
}
