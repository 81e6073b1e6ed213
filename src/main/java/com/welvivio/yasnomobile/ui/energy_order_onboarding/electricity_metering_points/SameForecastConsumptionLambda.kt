/*
 * Passes the same-forecast-consumption checked flag to the view model, applying the update in a
 * coroutine on the view model's scope.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SameForecastConsumptionLambda(
    private val fragment: ElectricityMeteringPointsFragment
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        val vm = fragment.createViewModel()
        vm.viewModelScope.launch {
            updateEditingMeteringPointSameForecastConsumption(vm, checked)
        }
    }
}
