/*
 * Picks the ViewModelProvider.Factory to create view models with, and is usable wherever a
 * factory-producing lambda is expected.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import owners.resolveOwner

class ViewModelFactoryProducer(
    val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    (() -> ViewModelProvider.Factory) {

    /**
     * Returns the resolved owner's default factory when it implements
     * HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        (resolveOwner(ownerDelegate) as? HasDefaultViewModelProviderFactory)?.let { storeOwner ->
            return storeOwner.defaultViewModelProviderFactory
        }

        return thisViewModels.defaultViewModelProviderFactory
    }
}
