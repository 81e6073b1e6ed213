/*
 * Sends a ShowError single event with no message through the view model.
 */
package com.welvivio.yasnomobile.ui.base.payment

internal class SaveCardErrorStep(private val model: BottomPaymentViewModel) {
    suspend fun run() {
        model.sendSingleEvent(ShowError(null))
    }
}
