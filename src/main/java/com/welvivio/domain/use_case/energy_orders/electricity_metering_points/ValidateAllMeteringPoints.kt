/*
 * Checks all metering points of an order and reduces the outcome to one error value. It reads the
 * order once from the repository flow and lets EnergyOrderOnboarding validate the points. It then
 * gathers the empty fields across all points.
 */
package com.welvivio.domain.use_case.energy_orders.electricity_metering_points

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import com.welvivio.domain.models.energy_order.EnergyOrderOnboarding
import repository.OnboardingRepository

class ValidateAllMeteringPoints (
                    private val repository: OnboardingRepository,
) {
    suspend operator fun invoke(orderId: Int): ElectricityMeteringPointsError  {
        // first() suspends until the flow emits, and it uses only that first value.
        val energyOrderOnboarding = repository.getEnergyOrderById(orderId)
            .map { EnergyOrderOnboarding(it) }
            .first()
        val meteringPoints = energyOrderOnboarding.validateMeteringPoints()
        val emptyFields = mutableSetOf<MeteringPointField>()
        var isAnyElectricityConsumptionOverLimit = false

        meteringPoints.forEach { meteringPoint ->
            if (meteringPoint.hasEicDuplicateInSentOrderError) {
                // A duplicate EIC on any point ends the loop at once with NO_POINTS, so later
                // points are never inspected.
                return NoMeteringPointsError.NO_POINTS
            }

            if (meteringPoint.eic.isNullOrEmpty()) {
                emptyFields.add(MeteringPointField.EIC)
            }
            // A forecast amount of zero counts as not filled in.
            if (meteringPoint.consumptionForecasts.any { it.amount == 0 }) {
                emptyFields.add(MeteringPointField.FORECASTS)
            }
            if (meteringPoint.locality == null) {
                emptyFields.add(MeteringPointField.LOCALITY)
            }
            if (meteringPoint.isAnyElectricityConsumptionOverLimit()) {
                isAnyElectricityConsumptionOverLimit = true
            }
        }

        // Missing fields win over the over-limit result: one point without a locality plus another
        // over the limit gives MissingFieldsError([LOCALITY]).
        return if (emptyFields.isNotEmpty()) {
            MissingFieldsError(emptyFields.toList())
        } else if (isAnyElectricityConsumptionOverLimit) {
                    NoMeteringPointsError.NO_FORECASTS
        } else
            NoMeteringPointsError.UNKNOWN
    }

}
