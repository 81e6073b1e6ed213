/*
 * Passes an edited EIC and its validity flag to the view model's update function.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class EicEditLambda(
    private val fragment: ElectricityMeteringPointsFragment
) : Function2<String, Boolean, Unit> {
    override fun invoke(eic: String, valid: Boolean) {
        val vm = fragment.createViewModel()
        // Runs on viewModelScope, so it ends when the view model is cleared, not with the view.
        vm.viewModelScope.launch {
            updateEditingMeteringPointEic(vm, eic, valid)
        }
    }
}
