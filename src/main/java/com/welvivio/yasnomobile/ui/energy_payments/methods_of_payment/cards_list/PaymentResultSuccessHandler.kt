/*
 * Takes the card mask and token from a successful save-card result's bill and passes both to the
 * view model to save the card on the server.
 */
package com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list

import com.velvetec.ecomsdk.data.payment_result.PaymentResult

class PaymentResultSuccessHandler(private val fragment: PaymentMethodsFragment) : (PaymentResult.SuccessResult) -> Unit {
    override fun invoke(result: PaymentResult.SuccessResult) {
        val viewModel = fragment.createViewModel()
        val maskedCard = result.bill.cardMask
        val recToken = result.bill.token
        viewModel.saveCardOnServer(maskedCard, recToken)
    }
}
