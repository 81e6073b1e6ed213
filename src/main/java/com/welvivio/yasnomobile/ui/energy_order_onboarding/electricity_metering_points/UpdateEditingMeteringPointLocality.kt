/*
 * Sets the locality of the point being edited and clears its locality validation error, then
 * updates the selection and state without calling any use case. Without MeteringPointsTariffData
 * and a point in edit mode, it does nothing.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import com.welvivio.domain.models.energy_common.Locality
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointLocalityValidationError

suspend fun ElectricityMeteringPointsViewModel.updateEditingMeteringPointLocality(locality: Locality) {
    val stateReadOnly = stateReadOnly.value
    if (stateReadOnly is MeteringPointsTariffData) {
        val meteringPointInEditMode = stateReadOnly.meteringPointInEditMode
        if (meteringPointInEditMode != null) {
            // Choosing any locality resets the error to None, without checking the value.
            val newMeteringPoint = meteringPointInEditMode
                .copy(locality = locality)
                .copy(localityValidationError = MeteringPointLocalityValidationError.None)
            setSelectedMeteringPoint(newMeteringPoint)
            emitState(
                stateReadOnly.copy(meteringPointInEditMode = newMeteringPoint)
            )
        }
    }
}
