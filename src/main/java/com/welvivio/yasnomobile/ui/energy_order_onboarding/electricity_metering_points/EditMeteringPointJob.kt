/*
 * Puts a metering point into edit mode unless another point is already being edited, in which case
 * a dialog is shown and state is unchanged.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint

internal suspend fun ElectricityMeteringPointsViewModel.editMeteringPointJob(
    currentMeteringPointInEditMode: ElectricityMeteringPoint?,
    currentState: MeteringPointsTariffData,
    meteringPoint: ElectricityMeteringPoint
) {
    if (currentMeteringPointInEditMode == null) {
        emitState(
            currentState.copy(
                meteringPointInEditMode = meteringPoint,
                firstPointCreatingCompleted = false
            )
        )
    } else {
        // The dialog names the point already in edit mode, not the requested one.
        sendSingleEvent(
            ShowEditingNotAllowedDialog(currentMeteringPointInEditMode.name!!)
        )
    }
}
