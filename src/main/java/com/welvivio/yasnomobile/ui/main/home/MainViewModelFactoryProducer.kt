/*
 * Gives the main view model the hosting activity's default factory instead of the fragment's own
 * factory.
 */
package com.welvivio.yasnomobile.ui.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class MainViewModelFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment has no activity yet.
        val activity = fragment.requireActivity()
        val factory = activity.defaultViewModelProviderFactory
        return factory
    }
}
