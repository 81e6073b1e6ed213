package com.welvivio.yasnomobile.ui.base.payment

/**
 * Runs when the card payment flow starts and sends a RetryPaymentAction event.
 */
internal class PayInvoicesWithCardRetryBlock(
    private val model: BottomPaymentViewModel
) {
    suspend operator fun invoke() {
        // Sent before payWithCard starts, on every collection of the flow.
        model.sendSingleEvent(RetryPaymentAction.INSTANCE)
    }
}
