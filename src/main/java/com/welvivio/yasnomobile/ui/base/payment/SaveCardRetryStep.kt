/*
 * Sends the shared RetryPaymentAction instance as a one-shot event through the view model.
 */
package com.welvivio.yasnomobile.ui.base.payment

internal class SaveCardRetryStep(private val model: BottomPaymentViewModel) {
    suspend fun run() {
        model.sendSingleEvent(RetryPaymentAction.INSTANCE)
    }
}
