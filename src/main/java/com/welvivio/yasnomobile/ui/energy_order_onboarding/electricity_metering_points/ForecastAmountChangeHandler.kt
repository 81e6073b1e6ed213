package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import androidx.recyclerview.widget.RecyclerView

/**
 * Forecast toggle listener for one holder; it forwards only user changes, not those raised while
 * the adapter rebinds.
 */
class ForecastAmountChangeHandler(
    private val adapter: ElectricityMeteringPointAdapter,
    private val holder: ElectricityMeteringPointAdapter.MeteringPointViewHolder
): (Boolean) -> Unit {
    override fun invoke(forecastAmount: Boolean) {
        // Do nothing, if it is just data binding.
        if (adapter.isUpdatingCheckbox)
            return

        // Do nothing, if holder is not yet attached to position
        if (holder.currentPosition() == RecyclerView.NO_POSITION)
            return

        // Reached only after both guards pass.
        adapter.onNameEdited(forecastAmount)
    }
}
