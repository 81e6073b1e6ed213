/*
 * Chooses the factory that creates view models: the owner's default factory when the owner
 * provides one, otherwise the fragment's own default factory.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Class is used to get ViewModelFactory
 */
internal class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The as? cast yields null for an owner without a default factory, which falls through to
        // the fragment; reading ownerDelegate.value creates the lazy owner on first use.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
