/*
 * Callable that closes the hosting activity only when p_2.Q(fragment).s() returns false. Otherwise
 * the screen stays open.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

import androidx.compose.ui.text.font.p_2

private class FinishIfNotLoadedAction(
    private val fragment: AutoPaymentEditFragment
) : () -> Unit {

    override fun invoke() {
        if (!p_2.Q(fragment).s()) {
            fragment.requireActivity().finish()
        }
    }
}
