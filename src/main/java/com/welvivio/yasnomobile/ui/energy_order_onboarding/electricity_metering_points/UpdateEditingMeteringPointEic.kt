/*
 * Replaces the EIC of the point being edited through meteringPointsUseCase.changeEic, which also
 * receives the sibling points, and stores the returned point both as the selected point and in
 * state. It does nothing unless state is MeteringPointsTariffData with a point in edit mode.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

suspend fun ElectricityMeteringPointsViewModel.updateEditingMeteringPointEic(
    newEic: String,
    requiresValidation: Boolean
) {
    val stateReadOnly = stateReadOnly.value
    if (stateReadOnly is MeteringPointsTariffData) {
        val meteringPointInEditMode = stateReadOnly.meteringPointInEditMode
        if (meteringPointInEditMode != null) {
            val newMeteringPoint = meteringPointsUseCase.changeEic(
                existingMeteringPoints = stateReadOnly.meteringPoints,
                existingMeteringPoint = meteringPointInEditMode,
                eic = newEic,
                skipAssignedMeteringPointsValidation = requiresValidation
            )
            setSelectedMeteringPoint(newMeteringPoint)
            emitState(stateReadOnly.copy(meteringPointInEditMode = newMeteringPoint))
        }
    }
}
