/*
 * Sets a new EIC on a metering point and attaches the validation result, returning an updated copy
 * and leaving the given point as it was.
 */
package com.welvivio.domain.use_case.energy_orders.electricity_metering_points

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointEicValidationError

class ChangeMeteringPointEic (
    private val eicValidator: EicValidator
) {

    suspend operator fun invoke(meteringPoints: List<ElectricityMeteringPoint>, selectedMeteringPoint: ElectricityMeteringPoint, newEic:String, validateEic: Boolean): ElectricityMeteringPoint {

        // Without validation the EIC is taken as it is
        val eicValidationError = if (validateEic) {
            eicValidator.validate(meteringPoints, selectedMeteringPoint, newEic)
        } else {
            MeteringPointEicValidationError.None
        }

        // The new EIC is stored even when validation reports an error, so the caller keeps both
        // the typed value and its error.
        return selectedMeteringPoint.copy(
            eic = newEic,
            eicValidationError = eicValidationError
        )
    }

}
