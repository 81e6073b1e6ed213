/*
 * Posts an ErrorPayResult with the failure result's message to the delegate, the same mapping as
 * VelvetecFailureHandler.
 */
package com.welvivio.yasnomobile.ui.base.payment

import com.velvetec.ecomsdk.data.payment_result.PaymentResult

internal class VelvetecRetryFailureHandler(private val delegate: VelvetecPaymentDelegate) :
    (PaymentResult.FailureResult) -> Unit {
    override fun invoke(result: PaymentResult.FailureResult) {
        delegate.postResult(ErrorPayResult(result.message))
    }
}
