/*
 * Changes one forecast quantity of the point being edited through editMeteringPointUseCase,
 * passing the tariff limit and the sibling points. The returned point is written to the selection
 * and to state. It does nothing unless state is MeteringPointsTariffData with a point in edit
 * mode.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

suspend fun ElectricityMeteringPointsViewModel.updateEditingMeteringPointForecastAmount(
    forecastPosition: Int,
    newAmount: Int,
    requiresValidation: Boolean
) {
    val stateReadOnly = stateReadOnly.value
    if (stateReadOnly is MeteringPointsTariffData) {
        val meteringPointInEditMode = stateReadOnly.meteringPointInEditMode
        if (meteringPointInEditMode != null) {
            // forecastPosition is passed unchanged as forecastYearMonth.
            val newMeteringPoint = editMeteringPointUseCase.changeForecastAmount(
                requestedTariffLimit = stateReadOnly.tariffLimit,
                existingMeteringPoints = stateReadOnly.meteringPoints,
                existingMeteringPoint = meteringPointInEditMode,
                forecastYearMonth = forecastPosition,
                forecastQuantity = newAmount,
                skipAssignedMeteringPointsValidation = requiresValidation
            )
            setSelectedMeteringPoint(newMeteringPoint)
            emitState(stateReadOnly.copy(meteringPointInEditMode = newMeteringPoint))
        }
    }
}
