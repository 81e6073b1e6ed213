/*
 * Supplies the ViewModelStore of a lazily resolved owner. The owner is resolved no earlier than
 * the first invoke, not when this provider is built.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
