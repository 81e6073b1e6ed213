/*
 * Supplies the hosting activity's default ViewModel factory through a zero-argument function.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val thisActivityViewModels: Fragment): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory

    }
}
