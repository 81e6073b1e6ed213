/*
 * Finishes a card payment. If the payments data asks to save the card, the card mask and token go
 * to the view model, which saves the card and then shows the result. Otherwise the result screen
 * opens directly, with the bill number as the transaction id.
 */
package com.welvivio.yasnomobile.ui.base.payment

import com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentResultArguments
import kotlinx.coroutines.CoroutineScope

internal class ProcessingPayAction(
    private val model: BottomPaymentViewModel,
    private val result: PayResult,
    private val billNumber: String,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        if (model.getPaymentsData().shouldSaveCard) {
            // Saving needs a SuccessPayResult, and any other PayResult makes this cast throw.
            result as SuccessPayResult
            val cardMask = result.cardMask
            val cardToken = result.cardToken

            // Saving runs in its own coroutine started by the view model
            model.saveCardAndShowResult(cardMask, cardToken, billNumber)
        } else {
            model.openPaymentsResult(
                EnergyPaymentResultArguments(
                    payMethod = "card",
                    transactionId = billNumber,
                    hasCommission = model.getPaymentsData().commission > 0.0,
                )
            )
        }
    }
}
