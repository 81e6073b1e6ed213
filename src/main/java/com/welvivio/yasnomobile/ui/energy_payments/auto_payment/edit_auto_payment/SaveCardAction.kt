/*
 * Adapts the fragment's requestSaveCard to a no-argument function that can be passed as a
 * callback.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

internal class SaveCardAction(
    private val fragment: AutoPaymentEditFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.requestSaveCard()
    }
}
