/*
 * Turns an Any producer into a ViewModelStoreOwner producer. If the produced value is not an
 * owner, invoke throws ClassCastException.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerCastProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
