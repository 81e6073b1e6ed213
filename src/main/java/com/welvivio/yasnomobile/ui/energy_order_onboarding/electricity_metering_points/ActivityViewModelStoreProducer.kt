/*
 * Returns the hosting activity's ViewModelStore; requireActivity throws if the fragment is not
 * attached when this is invoked.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(
    private val activityViewModels: Fragment,
) : Function0<ViewModelStore> {
    override operator fun invoke() = activityViewModels.requireActivity().viewModelStore
}
