/*
 * Returns the hosting activity's default view model factory, so the home view model is built by
 * the activity's factory.
 */
package com.welvivio.yasnomobile.ui.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class HomeViewModelFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached yet.
        val activity = fragment.requireActivity()
        val factory = activity.defaultViewModelProviderFactory
        return factory
    }
}
