/*
 * Validates one edited metering point of an order and sorts it into a single result. It first puts
 * the edited point into the order's list by id. Using that updated list, it checks name, locality
 * and EIC, and flags each consumption forecast against a limit. The validated copy then passes
 * through a fixed priority: errors for name, locality and EIC come before warnings for a missing
 * EIC or missing forecasts. Success is returned only when none of these apply.
 */
package com.welvivio.domain.use_case.energy_orders.electricity_metering_points

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointEicValidationError
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointLocalityValidationError
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointNameValidationError
import util.replaceAt

class ValidateMeteringPoint(
    val nameValidator: UnusedElectricityEvent,
    val consumptionForecastValidator: MeteringPointForecastValidator,
    val eicValidator: EicValidator,
    val localityValidator: UnusedElectricityState
) {
    suspend operator fun invoke(
        limit: Int,
        meteringPoints: List<ElectricityMeteringPoint>,
        meteringPoint: ElectricityMeteringPoint,
        isMobileNetworkMeteringPoint: Boolean,
    ): ValidatedMeteringPointResult {
        // The point is matched by id rather than by equality, so an edited copy still finds its
        // stored position.
        val index = meteringPoints.indexOfFirst { it.id == meteringPoint.id }
        // The edited point replaces its stored version, so the EIC duplicate check and the
        // forecast limits see its current values.
        val newMeteringPoints = replaceAt(
            index = index,
            list = meteringPoints, replacer = SelectedMeteringPointReplacer(meteringPoint)
        )
        val name = meteringPoint.name
        val eic = meteringPoint.eic
        val nameValidationError = when {
            // isNullOrBlank treats a name of only spaces as empty too.
            name.isNullOrBlank() -> MeteringPointNameValidationError.IsEmpty
            else -> MeteringPointNameValidationError.None
        }

        val locality = meteringPoint.locality
        val localityValidationError = when {
            // Locality is required only for points outside the mobile network; for mobile network
            // points, a null locality passes.
            !isMobileNetworkMeteringPoint && locality == null -> MeteringPointLocalityValidationError.IsEmpty
            else -> MeteringPointLocalityValidationError.None
        }

        // EicValidator removes this point from newMeteringPoints before its duplicate check, so
        // the point never clashes with its own EIC.
        val eicValidationError = eicValidator.validate(
            meteringPoints = newMeteringPoints,
            meteringPoint = meteringPoint,
            eic = eic
        )
        // Inside this lambda, index is the forecast's position and shadows the metering point
        // index above.
        val validatedConsumptionForecasts = meteringPoint.consumptionForecasts.mapIndexed { index, consumptionForecast ->
            val isWithinLimit = consumptionForecastValidator.isForecastWithinLimit(
                meteringPoints = newMeteringPoints,
                meteringPoint = meteringPoint,
                index = index,
                amount = consumptionForecast.amount,
                limit = limit
            )
            // Each forecast is flagged by what the limit check returns.
            consumptionForecast.copy(
                isOverLimit = !isWithinLimit
            )
        }

        // Name and EIC are copied as they are; only the forecasts and the three error fields
        // change.
        val validatedMeteringPoint = meteringPoint.copy(
            name = name,
            eic = eic,
            consumptionForecasts = validatedConsumptionForecasts,
            nameValidationError = nameValidationError,
            eicValidationError = eicValidationError,
            localityValidationError = localityValidationError,
        )

        // An empty EIC gets IsEmpty from EicValidator, which no branch below treats as an error;
        // it only drives the warnings.
        val isEmptyEic = validatedMeteringPoint.eic.isNullOrEmpty()
        val isEmptyConsumptionForecasts = !validatedMeteringPoint.isAllConsumptionForecastsNotEmpty()

        // The first matching branch wins. For example, a point with a blank name and a duplicate
        // EIC returns MissingNameError, and the EIC error is kept only on the copy.
        return when {
            validatedMeteringPoint.nameValidationError is MeteringPointNameValidationError.IsEmpty -> {
                MissingNameError(
                    validatedMeteringPoint
                )
            }

            validatedMeteringPoint.localityValidationError is MeteringPointLocalityValidationError.IsEmpty -> {
                MissingLocalityError(
                    validatedMeteringPoint
                )
            }

            validatedMeteringPoint.eicValidationError is MeteringPointEicValidationError.IncorrectFormat -> {
                IncorrectEicError(
                    validatedMeteringPoint
                )
            }

            validatedMeteringPoint.eicValidationError is MeteringPointEicValidationError.DuplicateInCurrentOrder -> {
                AlreadyUsedEicError(
                    validatedMeteringPoint
                )
            }

            validatedMeteringPoint.eicValidationError is MeteringPointEicValidationError.DuplicateInSentOrders -> {
                AlreadyUsedInOrderEicError(
                    validatedMeteringPoint
                )
            }

            // This is checked before the two single warnings, so a point missing both gets the
            // combined warning.
            isEmptyConsumptionForecasts && isEmptyEic -> {
                MissingEicAndAnyForecastsWarning(
                    validatedMeteringPoint
                )
            }

            isEmptyConsumptionForecasts -> {
                MissingAnyForecastWarning(
                    validatedMeteringPoint
                )
            }

            isEmptyEic -> {
                MissingEicWarning(
                    validatedMeteringPoint
                )
            }

            else -> {
                // Any other EIC result from the repository also ends here, once forecasts and an
                // EIC are present.
                Success(
                    validatedMeteringPoint
                )
            }
        }
    }
}
