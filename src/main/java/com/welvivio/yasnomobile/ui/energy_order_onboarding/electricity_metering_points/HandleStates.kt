/*
 * Binds the fragment to two flows while it is at least STARTED. The onboarding step drives page
 * navigation and progress scrolling, and the view model state is rendered into the binding.
 * repeatOnLifecycle restarts each collection whenever the lifecycle re-enters STARTED and cancels
 * it when the lifecycle drops below.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.ElectricityMeteringPointsBinding
import util.ServiceTypeMapper
import kotlinx.coroutines.launch

internal fun ElectricityMeteringPointsFragment.handleStates(binding: ElectricityMeteringPointsBinding) {
    val fragment = this
    launchStepCollection(fragment, fragment, Lifecycle.State.STARTED)
    launchStateCollection(fragment, fragment, Lifecycle.State.STARTED, binding)
}

private fun launchStepCollection(
    fragment: ElectricityMeteringPointsFragment,
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
            // For each emitted step, navigation is handled before the progress scroll.
            fragment.getOnboardingViewModel().step.collect { step ->
                fragment.handlePaginationNavigation(step)
                fragment.handleProgressScroll(step)
            }
        }
    }
}

private fun launchStateCollection(
    fragment: ElectricityMeteringPointsFragment,
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    binding: ElectricityMeteringPointsBinding
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
            // Collects through ServiceTypeMapper.collectFlow and passes each state to
            // handleStatesBlock with the same binding.
            ServiceTypeMapper.collectFlow(fragment.createViewModel().stateReadOnly) { state ->
                handleStatesBlock(fragment, binding, state)
            }
        }
    }
}
