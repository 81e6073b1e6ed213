/*
 * On a successful payment result, hands the bill's card mask and token to the view model's
 * saveCardOnServer.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

import com.velvetec.ecomsdk.data.payment_result.PaymentResult

private class SaveCardResultHandler(
    private val fragment: AutoPaymentEditFragment
) : (PaymentResult.SuccessResult) -> Unit {

    override fun invoke(successResult: PaymentResult.SuccessResult) {
        fragment.createViewModel()
            .saveCardOnServer(successResult.bill.cardMask, successResult.bill.token)
    }
}
