/*
 * Sets the same-consumption flag of the point in edit mode, letting updateSameConsumption rebuild
 * it from all points and the tariff limit. The result is then selected and emitted with loading
 * cleared.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

suspend fun ElectricityMeteringPointsViewModel.updateEditingMeteringPointSameForecastConsumption(isSameConsumption: Boolean) {
    val data = (stateReadOnly.value as? MeteringPointsTariffData) ?: return
    val editingPoint = (data.meteringPointInEditMode) ?: return
    val newMp = deleteMeteringPointUseCase.updateSameConsumption(
        meteringPoints = data.meteringPoints,
        meteringPoint = editingPoint,
        isSameConsumption = isSameConsumption,
        tariffLimit = data.tariffLimit
    )
    setSelectedMeteringPoint(newMp)
    emitState(data.copy(meteringPointInEditMode = newMp, isLoading = false))
}
