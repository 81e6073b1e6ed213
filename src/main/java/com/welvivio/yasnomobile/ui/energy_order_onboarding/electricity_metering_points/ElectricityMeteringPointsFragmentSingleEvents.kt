/*
 * Routes the view model's one-off events to a MeteringPointsEventHandler bound to the fragment and
 * its binding, collecting only while the owner's lifecycle is at least the given state.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.ElectricityMeteringPointsBinding
import kotlinx.coroutines.launch

// Collects single events to handle them
internal suspend fun ElectricityMeteringPointsFragment.collectSingleEvents(binding: ElectricityMeteringPointsBinding) {
    createViewModel().singleEventFlow.collect(MeteringPointsEventHandler(this, binding))
}

internal fun ElectricityMeteringPointsFragment.launchAndRepeatOnLifecycle(owner: LifecycleOwner, state: Lifecycle.State, binding: ElectricityMeteringPointsBinding) {
    owner.lifecycleScope.launch {
        // Collection is cancelled when the lifecycle drops below the state and restarted when it
        // returns.
        owner.lifecycle.repeatOnLifecycle(state = state) {
            collectSingleEvents(binding)
        }
    }
}
