/*
 * Callable that turns the fragment's accrual limit on through updateAccrualLimit, with null as its
 * second argument.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

internal class EnableAccrualLimitAction(
    private val fragment: AutoPaymentEditFragment
) : () -> Unit {

    override fun invoke() {
        fragment.updateAccrualLimit(true, null)
    }
}
