/*
 * Picks the ViewModel factory for a lazily resolved owner. The owner's default factory is
 * preferred, with the fragment's own default as the fallback.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first invoke, and later calls reuse it.
        val owner = ownerDelegate.value

        if (owner is HasDefaultViewModelProviderFactory) {
            // The nullable type lets a null factory from the owner fall through instead of being
            // returned.
            val factory: ViewModelProvider.Factory? = owner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        // Reached when the owner lacks a default factory or returns null.
        return thisViewModels.defaultViewModelProviderFactory

    }
}
