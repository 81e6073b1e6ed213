/*
 * Deletes a metering point from the order's onboarding repository behind a placeholder, notifying
 * the user by name on success and restoring the prior state with an error event on failure.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import com.welvivio.data.repository.OnboardingRepositoryImpl
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint

internal suspend fun ElectricityMeteringPointsViewModel.deleteMeteringPointJob(meteringPoint: ElectricityMeteringPoint) {
    val currentState = stateReadOnly.value as? MeteringPointsTariffData ?: return
    emitState(ElectricityMeteringPointsPlaceholder)
    try {
        (observeEnergyOrderUseCase.repository as OnboardingRepositoryImpl).deleteElectricityMeteringPoint(
            orderId,
            meteringPoint
        )
        // A point without a name is reported with an empty string.
        sendSingleEvent(ShowMeteringPointDeletedNotification(meteringPoint.name ?: ""))
    } catch (t: Throwable) {
        emitState(currentState)
        sendSingleEvent(ErrorEvent(t))
    }
}
