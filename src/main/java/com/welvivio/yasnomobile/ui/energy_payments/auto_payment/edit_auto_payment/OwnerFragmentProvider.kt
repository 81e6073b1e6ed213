/*
 * Callable that returns the same fragment it was built with on every call.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

import androidx.fragment.app.Fragment

private class OwnerFragmentProvider(private val ownerFragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return ownerFragment
    }
}
