/*
 * Validates and saves the metering point being edited on the electricity metering points screen.
 * It reads the view model's state once and acts only when that state is MeteringPointsTariffData
 * holding a point in edit mode; otherwise it returns with no effect. With validation, the use case
 * result is written back into state first. Each listed error or warning subtype then maps to one
 * single event and stops the save. Without validation it goes straight to saving. Saving clears
 * the selected point, sets a flag in the saved state handle, updates the repository and sends a
 * saved notification; on failure it restores the earlier state and sends an ErrorEvent.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import com.welvivio.data.repository.OnboardingRepositoryImpl
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.AlreadyUsedEicError
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.AlreadyUsedInOrderEicError
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.IncorrectEicError
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MissingAnyForecastWarning
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MissingEicAndAnyForecastsWarning
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MissingEicWarning
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MissingLocalityError
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MissingNameError
import kotlin.coroutines.cancellation.CancellationException

/**
 * With isValidationRequired false, the edited point is saved as it stands; with true, it must
 * first pass saveMeteringPointUseCase. The function returns normally in every case, and its
 * outcomes reach the UI only through state and single events.
 */
suspend fun ElectricityMeteringPointsViewModel.saveCurrentMeteringPointChanges(
    isValidationRequired: Boolean
) {
    // The snapshot is taken once, and the catch blocks emit this same snapshot, so a failed save
    // brings the UI back to the point as it was before validation.
    val stateReadOnly = stateReadOnly.value
    if (stateReadOnly is MeteringPointsTariffData) {
        var meteringPointInEditMode = stateReadOnly.meteringPointInEditMode
        if (meteringPointInEditMode != null) {
            if (isValidationRequired) {
                // skipAssignedMeteringPointsValidation is false here, so the checks against
                // already assigned points run, with the tariff limit and the sibling points as
                // input.
                val result = saveMeteringPointUseCase(
                    requestedTariffLimit = stateReadOnly.tariffLimit,
                    existingMeteringPoints = stateReadOnly.meteringPoints,
                    meteringPointInEditMode = meteringPointInEditMode,
                    skipAssignedMeteringPointsValidation = false
                )
                meteringPointInEditMode = result.validatedMeteringPoint
                // The point is emitted before the result is inspected, so the point with its
                // validation markers reaches the UI even when the save then stops.
                emitState(stateReadOnly.copy(meteringPointInEditMode = meteringPointInEditMode))
                // Each listed subtype ends the function without saving. For example, a
                // MissingEicWarning keeps the validated point in state, sends SimpleEvent.seventh
                // and never calls the repository. The three EIC errors all send SimpleEvent.first,
                // and any other result type goes on to save.
                when (result) {
                    is MissingNameError -> {
                        sendSingleEvent(SimpleEvent.third)
                        return
                    }
                    is MissingLocalityError -> {
                        sendSingleEvent(SimpleEvent.second)
                        return
                    }
                    is IncorrectEicError -> {
                        sendSingleEvent(SimpleEvent.first)
                        return
                    }
                    is AlreadyUsedEicError -> {
                        sendSingleEvent(SimpleEvent.first)
                        return
                    }
                    is AlreadyUsedInOrderEicError -> {
                        sendSingleEvent(SimpleEvent.first)
                        return
                    }
                    is MissingAnyForecastWarning -> {
                        sendSingleEvent(SimpleEvent.eighth)
                        return
                    }
                    is MissingEicAndAnyForecastsWarning -> {
                        sendSingleEvent(SimpleEvent.sixth)
                        return
                    }
                    is MissingEicWarning -> {
                        sendSingleEvent(SimpleEvent.seventh)
                        return
                    }
                    else -> {
                        // happy case
                    }
                }

                // meteringPointInEditMode now holds the validated point, so that is what gets
                // persisted.
                try {
                    setSelectedMeteringPoint(null)
                    // The flag is set before the repository call, and the catch does not reset it,
                    // so it stays true even if the update throws.
                    savedStateHandle["isFirstPointCreatingCompleted"] = true
                    (energyOrderUseCase.repository as OnboardingRepositoryImpl).updateElectricityMeteringPoint(
                        orderId,
                        meteringPointInEditMode
                    )
                    // A null name gives the notification an empty string.
                    val successEvent = ShowMeteringPointSavedNotification(
                        meteringPointInEditMode.name ?: ""
                    )
                    // trigger notification ui display
                    sendSingleEvent(successEvent)
                } catch (e: Throwable) {
                    // Cancellation is rethrown so it propagates through the coroutine instead of
                    // surfacing as an ErrorEvent.
                    if (e is CancellationException) throw e
                    // Revert optimistic update
                    emitState(stateReadOnly)
                    sendSingleEvent(ErrorEvent(e))
                }
            } else {
                // This follows the same save sequence as the validated path but persists the point
                // exactly as it is held in state.
                try {
                    setSelectedMeteringPoint(null)
                    savedStateHandle["isFirstPointCreatingCompleted"] = true
                    (energyOrderUseCase.repository as OnboardingRepositoryImpl).updateElectricityMeteringPoint(
                        orderId,
                        meteringPointInEditMode
                    )
                    val successEvent = ShowMeteringPointSavedNotification(
                        meteringPointInEditMode.name ?: ""
                    )
                    // trigger notification ui display
                    sendSingleEvent(successEvent)
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    // Revert optimistic update
                    emitState(stateReadOnly)
                    sendSingleEvent(ErrorEvent(e))
                }
            }
        }
    }
}
