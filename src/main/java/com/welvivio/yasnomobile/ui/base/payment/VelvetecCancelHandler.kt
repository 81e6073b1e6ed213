package com.welvivio.yasnomobile.ui.base.payment

internal class VelvetecCancelHandler(private val delegate: VelvetecPaymentDelegate) : () -> Unit {
    override fun invoke() {
        // A stored error message is reported instead of a plain cancel, then cleared
        val errMsg = delegate.errorMessage
        if (errMsg == null)
            delegate.postResult(PayResultCancelled)
        else {
            delegate.postResult(ErrorPayResult(errMsg))
            // Clearing after posting stops the same message from being reported on a later cancel.
            delegate.errorMessage = null
        }
    }
}
