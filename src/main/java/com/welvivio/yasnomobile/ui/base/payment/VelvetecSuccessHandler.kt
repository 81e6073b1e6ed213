/*
 * Posts a SuccessPayResult to the delegate, taking the card mask and card token from the bill of
 * the successful Velvetec SDK result.
 */
package com.welvivio.yasnomobile.ui.base.payment

import com.velvetec.ecomsdk.data.payment_result.PaymentResult

internal class VelvetecSuccessHandler(private val delegate: VelvetecPaymentDelegate) :
    (PaymentResult.SuccessResult) -> Unit {
    override fun invoke(result: PaymentResult.SuccessResult) {
        delegate.postResult(
            SuccessPayResult(
                cardMask = result.bill.cardMask,
                cardToken = result.bill.token
            )
        )
    }
}
