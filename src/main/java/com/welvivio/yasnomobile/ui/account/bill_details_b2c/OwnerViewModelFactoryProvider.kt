/*
 * Chooses the view model factory by the same rule as DefaultViewModelFactoryProvider: the owner's
 * default factory if it has one, else the fragment's.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Class is used to get ViewModelFactory
 */
internal class OwnerViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Only an owner implementing HasDefaultViewModelProviderFactory can supply the factory;
        // any other owner falls through to the fragment.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
