/*
 * Renames the point in edit mode through resourceProvider.updateName, selects the result and emits
 * it with loading cleared. Without tariff data or an edit-mode point, it returns silently.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

suspend fun ElectricityMeteringPointsViewModel.updateEditingMeteringPointName(
    newName: String,
    requiresValidation: Boolean
) {
    val data = (stateReadOnly.value as? MeteringPointsTariffData) ?: return
    val editingPoint = (data.meteringPointInEditMode) ?: return
    val newMp = resourceProvider.updateName(editingPoint, newName, requiresValidation)
    setSelectedMeteringPoint(newMp)
    emitState(data.copy(meteringPointInEditMode = newMp, isLoading = false))
}
