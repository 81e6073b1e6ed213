/*
 * Success callback for the card preauthorization: it hands the card mask and token from the
 * result's bill to the fragment's view model through saveCardOnServer, which does the rest of the
 * saving.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment

import com.velvetec.ecomsdk.data.payment_result.PaymentResult

internal class PreauthSuccessHandler(private val autoPaymentCreateFragment: AutoPaymentCreateFragment): (PaymentResult.SuccessResult) -> Unit {
    override fun invoke(successResult: PaymentResult.SuccessResult) {
        with(autoPaymentCreateFragment.viewModel) {
            saveCardOnServer(
                cardMask = successResult.bill.cardMask,
                cardToken = successResult.bill.token
            )
        }
    }
}
