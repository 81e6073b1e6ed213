/*
 * Renders a metering-points state onto the fragment's views. A placeholder state shows the
 * full-screen progress dialog and disables Next. A tariff-data state dismisses the dialog, sets
 * the onboarding step, toggles the add and message views by edit mode, and builds warning items
 * for the messages adapter. It also feeds the points adapter and fills the monthly forecast bar
 * chart, using the tariff limit as the chart's maximum.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import android.view.View
import app.binding.ElectricityMeteringPointsBinding
import charts.groupForecastsByMonth
import app.forecast.DuplicateEicInSentOrders
import app.forecast.ForecastOverLimit
import app.forecast.ForecastStatus
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointEicValidationError
import com.welvivio.domain.utils.formatMonth
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.utils.Utils

internal fun ElectricityMeteringPointsFragment.handleState(binding: ElectricityMeteringPointsBinding, state: MeteringPointsBase) {
    val isInitialState = state is ElectricityMeteringPointsPlaceholder

    // Handle loading state changes
    if (isInitialState) {
        FullScreenProgressDialog.show(requireActivity())
    } else {
        FullScreenProgressDialog.dismiss(requireActivity())
    }

    if(state is MeteringPointsTariffData) {
        bottomBinding.binding.buttonNext.isEnabled = state.meteringPointInEditMode == null || isInitialState.not()
    } else {
        bottomBinding.binding.buttonNext.isEnabled = isInitialState.not()
    }

    // Update UI based on state type
    when (state) {
        is MeteringPointsTariffData -> {
            val isEmpty = state.meteringPoints.isEmpty()
            val meteringPointInEdit = state.meteringPointInEditMode
            // The edit-adjusted list feeds the progress check, the adapter and the chart; warnings
            // and the title count still read state.meteringPoints.
            val meteringPoints = state.updateMeteringPointsForEdit()

            // An empty list, or a single point being edited, gives step 3.1; two points with none
            // in edit gives 3.5.
            val progress = if (isEmpty || (meteringPoints.size == 1 && meteringPointInEdit != null))
                3.1f
            else
                3.5f

            onboardingViewModel.setCurrentStep(progress)

            // Sets Next again for this state: it is enabled only when no point is in edit mode.
            bottomBinding.binding.buttonNext.isEnabled = meteringPointInEdit == null

            // Configure Add Point button
            with(binding.buttonAddPoint) {
                visibility =
                    if (state.firstPointCreatingCompleted) View.VISIBLE else View.GONE
            }

            binding.buttonAddPoint.isEnabled = meteringPointInEdit == null
            binding.recyclerViewMeteringPointMessages.visibility =
                if (meteringPointInEdit == null) View.VISIBLE else View.GONE

            // Update forecast warnings UI
            val statusItems = mutableListOf<Any>()

            val eicValidationError = state.meteringPoints.any { it.eicValidationError == MeteringPointEicValidationError.IsEmpty }
            // Only the first duplicate-in-sent-orders error adds a status item, carrying that
            // order's id, even when several points have one.
            state.meteringPoints.map { it.eicValidationError }
                .filterIsInstance<MeteringPointEicValidationError.DuplicateInSentOrders>()
                .firstOrNull()
                ?.let { statusItems.add(DuplicateEicInSentOrders(it.orderId)) }
            val forecastAnyEmpty = state.meteringPoints.any { it.isAllConsumptionForecastsNotEmpty().not() }
            val forecastLimitExceed = state.meteringPoints.any { it.isAnyElectricityConsumptionOverLimit() }

            // Determine error type
            when {
                // The combined case must come first, or the EIC-only branch would match and the
                // forecast warning would be lost; at most one of these three items is added.
                eicValidationError && forecastAnyEmpty -> statusItems.add(ForecastStatus.EIC_AND_FORECASTS_MISSING) // EIC and forecast requirements
                eicValidationError -> statusItems.add(ForecastStatus.EIC_MISSING) // EIC requirement only
                forecastAnyEmpty -> statusItems.add(ForecastStatus.FORECASTS_MISSING) // Forecast requirement only
            }

            // Add a forecast limit exceed status if needed
            val limit = state.tariffLimit
            // The over-limit item is independent of the missing-data items, so both kinds can
            // appear together.
            if (forecastLimitExceed) {
                statusItems.add(ForecastOverLimit(limit))
            }

            // Update forecast warnings
            messagesAdapter.submitList(statusItems)

            // Update other UI elements
            pointsAdapter.pointsProvider = state
            pointsAdapter.submitList(meteringPoints)

            // START - BAR-CHART FORECASTS
            val showForecastBarChart =
                meteringPoints.size > 1 && meteringPoints.flatMap { it.consumptionForecasts }
                    .any { it.amount > 0 }
            // The chart appears only with at least two points and at least one forecast amount
            // above zero; two points with all-zero forecasts keep it hidden.
            if (showForecastBarChart) {
                binding.textViewChartTitle.visibility = View.VISIBLE
                binding.textViewChartSubtitle.visibility = View.VISIBLE
                binding.chartView.visibility = View.VISIBLE
            } else {
                binding.textViewChartTitle.visibility = View.GONE
                binding.textViewChartSubtitle.visibility = View.GONE
                binding.chartView.visibility = View.GONE
            }

            // Texts are set whatever the visibility; the count comes from the raw list and the
            // subtitle from the formatted tariff limit.
            binding.textViewChartTitle.text =
                getString(
                    R.string.fragment_metering_point_chart_view_title,
                    state.meteringPoints.size
                )
            binding.textViewChartSubtitle.text =
                getString(
                    R.string.fragment_metering_point_chart_view_subtitle,
                    Utils.formatInteger(limit)
                )

            // Month keys become short names, lowercased with leading and trailing dots trimmed, so
            // 'Jan.' becomes 'jan'; months that format to the same label collapse into one entry.
            val bars =
                meteringPoints.groupForecastsByMonth()
                    .mapKeys {
                        formatMonth(
                            month = it.key,
                            pattern = "MMM"
                        ).lowercase().trim('.')
                    }

            binding.chartView.values = bars
            binding.chartView.maxValue = limit
            // requestLayout makes the chart measure and draw again with the new values and
            // maximum.
            binding.chartView.requestLayout()
            // END - BAR-CHART FORECASTS
        }

        is ElectricityMeteringPointsPlaceholder -> {
            // Nothing else to update while loading
        }
    }
}
