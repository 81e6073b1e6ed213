package com.welvivio.yasnomobile.ui.base.payment

/**
 * Catches payment errors from upstream and sends a ShowError event.
 */
internal class PayInvoicesWithCardErrorHandler(
    private val model: BottomPaymentViewModel
) {
    suspend operator fun invoke(upstream: Throwable) {
        // Every failure yields the same event, always with a null argument.
        model.sendSingleEvent(ShowError(null))
    }
}
