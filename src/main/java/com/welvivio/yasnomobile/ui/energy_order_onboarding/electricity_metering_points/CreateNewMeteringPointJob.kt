/*
 * Creates a metering point for the order behind a placeholder, then selects it and opens it for
 * editing; any failure restores the earlier state and sends an error event.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.yasnomobile.R
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ElectricityMeteringPointsViewModel.createNewMeteringPointJob() {
    // Does nothing unless the current state is tariff data.
    val currentState = stateReadOnly.value as? MeteringPointsTariffData ?: return
    try {
        emitState(ElectricityMeteringPointsPlaceholder)
        // The default name gets the next ordinal: with 2 existing points it is formatted with 3.
        val newMeteringPoint = createMeteringPointUseCase.createMeteringPoint(
            orderId = orderId,
            name = context.getString(
                R.string.item_metering_point_new_item_name,
                currentState.meteringPoints.size + 1
            )
        )
        setSelectedMeteringPoint(newMeteringPoint)
        emitState(
            currentState.copy(
                meteringPointInEditMode = savedStateHandle.get<ElectricityMeteringPoint>("selectedMeteringPoint"),
                firstPointCreatingCompleted = false
            )
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it ends the coroutine instead of being shown as an error.
        throw e
    } catch (t: Throwable) {
        emitState(currentState)
        sendSingleEvent(ErrorEvent(throwable = t))
    }
}
