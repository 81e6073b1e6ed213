/*
 * Checks a metering point's EIC in a fixed order and returns the first error found: empty, wrong
 * format, already used by another point in the same order, and only then the repository's verdict.
 */
package com.welvivio.domain.use_case.energy_orders.electricity_metering_points

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointEicValidationError
import repository.OnboardingRepository

class EicValidator(
    val onboardingRepository: OnboardingRepository
) {
    suspend fun validate(
        meteringPoints: List<ElectricityMeteringPoint>,
        meteringPoint: ElectricityMeteringPoint,
        eic: String?
    ): MeteringPointEicValidationError {
        // The other metering points of the order, without the one being validated
        val otherMeteringPoints = meteringPoints - meteringPoint

        return when {
            eic.isNullOrEmpty() -> {
                return MeteringPointEicValidationError.IsEmpty
            }
            // The code must be exactly 16 ASCII letters or digits: a 15-character code, or a
            // 16-character one with a hyphen, gives IncorrectFormat.
            !eic.matches(regex = "^[a-zA-Z0-9]{16}$".toRegex()) -> {
                MeteringPointEicValidationError.IncorrectFormat
            }
            otherMeteringPoints.any { it.eic == eic } -> {
                MeteringPointEicValidationError.DuplicateInCurrentOrder
            }
            else -> {
                // Reached only for a well-formed code that no other point of this order uses; the
                // repository's result is returned unchanged.
                onboardingRepository.validateEic(
                    meteringPointId = meteringPoint.id,
                    eic = eic
                )
            }
        }
    }
}
