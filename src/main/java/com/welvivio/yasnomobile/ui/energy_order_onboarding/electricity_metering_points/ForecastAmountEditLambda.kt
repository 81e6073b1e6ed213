package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ForecastAmountEditLambda(
    private val fragment: ElectricityMeteringPointsFragment
) : Function3<Int, String, Boolean, Unit> {
    override fun invoke(index: Int, amountText: String, valid: Boolean) {
        // Spaces and grouping separators are dropped before parsing; text that is not a number counts as 0
        val digitsOnly = amountText.replace(Regex("[\\s,\\u00A0\\u202F]"), "")
        // Example: "1 500" becomes 1500; empty text, letters, or a value beyond Int.MAX_VALUE
        // become 0.
        val amount = digitsOnly.toIntOrNull() ?: 0
        val vm = fragment.createViewModel()
        vm.viewModelScope.launch {
            updateEditingMeteringPointForecastAmount(vm, index, amount, valid)
        }
    }
}
