package com.welvivio.domain.use_case.energy_orders.electricity_metering_points

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointEicValidationError
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointLocalityValidationError
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointNameValidationError

/**
 * Builds a validated copy of one metering point and classifies it as a single error, a single
 * warning or success.
 */
class ValidateMeteringPoint(
    val nameValidator: NameValidator,
    val eicValidator: EicValidator,
    val consumptionForecastValidator: ConsumptionForecastValidator,
    val localityValidator: LocalityValidator
) {
    suspend operator fun invoke(
        originalIndex: Int,
        meteringPoints: List<ElectricityMeteringPoint>,
        meteringPoint: ElectricityMeteringPoint,
        isMobileNetworkMeteringPoint: Boolean,
    ): ValidatedMeteringPointResult {
        // The edited point is put into the list in place of the entry with the same id, so the EIC
        // and forecast checks see its current values.
        val index = meteringPoints.indexOfFirst { it.id == meteringPoint.id }
        val newMeteringPoints = meteringPoints.replaced(
            index = index,
            item = { meteringPoint }
        )
        val name = meteringPoint.name
        val eic = meteringPoint.eic
        val nameValidationError = when {
            // A whitespace-only name counts as empty.
            name.isNullOrBlank() -> MeteringPointNameValidationError.IsEmpty
            else -> MeteringPointNameValidationError.None
        }

        val locality = meteringPoint.locality
        val localityValidationError = when {
            // Locality is required only for points that are not mobile-network points.
            !isMobileNetworkMeteringPoint && locality == null -> MeteringPointLocalityValidationError.IsEmpty
            else -> MeteringPointLocalityValidationError.None
        }

        val eicValidationError = eicValidator.validate(
            meteringPoints = newMeteringPoints,
            meteringPoint = meteringPoint,
            eic = eic
        )
        // This lambda's index is the forecast's position within this point, not the point's
        // position in the order.
        val validatedConsumptionForecasts = meteringPoint.consumptionForecasts.mapIndexed { index, consumptionForecast ->
            val amount = consumptionForecastValidator.isForecastWithinLimit(
                meteringPoints = newMeteringPoints,
                meteringPoint = meteringPoint,
                index = index,
                amount = consumptionForecast.amount,
                originalIndex = originalIndex
            )
            // Each forecast amount is replaced by what the limit check returns.
            consumptionForecast.copy(
                amount = amount
            )
        }

        val validatedMeteringPoint = meteringPoint.copy(
            name = name,
            eic = eic,
            consumptionForecasts = validatedConsumptionForecasts,
            nameValidationError = nameValidationError,
            eicValidationError = eicValidationError,
            localityValidationError = localityValidationError,
        )

        // Only null or "" counts as empty here. A whitespace-only EIC already fails the format
        // check.
        val isEmptyEic = validatedMeteringPoint.eic.isNullOrEmpty()
        val isEmptyConsumptionForecasts = !validatedMeteringPoint.isAllConsumptionForecastsNotEmpty()

        // The first matching branch wins. Errors come before warnings, and name is checked before
        // locality, then EIC. An EIC result of IsEmpty, or any other value not listed, falls
        // through to the warnings.
        return when {
            validatedMeteringPoint.nameValidationError is MeteringPointNameValidationError.IsEmpty -> {
                ValidatedMeteringPointResult.Error.MissingNameError(
                    validatedMeteringPoint
                )
            }

            validatedMeteringPoint.localityValidationError is MeteringPointLocalityValidationError.IsEmpty -> {
                ValidatedMeteringPointResult.Error.MissingLocalityError(
                    validatedMeteringPoint
                )
            }

            validatedMeteringPoint.eicValidationError is MeteringPointEicValidationError.IncorrectFormat -> {
                ValidatedMeteringPointResult.Error.IncorrectEicError(
                    validatedMeteringPoint
                )
            }

            validatedMeteringPoint.eicValidationError is MeteringPointEicValidationError.DuplicateInCurrentOrder -> {
                ValidatedMeteringPointResult.Error.AlreadyUsedEicError(
                    validatedMeteringPoint
                )
            }

            validatedMeteringPoint.eicValidationError is MeteringPointEicValidationError.DuplicateInSentOrders -> {
                ValidatedMeteringPointResult.Error.AlreadyUsedInOrderEicError(
                    validatedMeteringPoint
                )
            }

            // This must come before the two single warnings, or either one would hide the other.
            isEmptyConsumptionForecasts && isEmptyEic -> {
                ValidatedMeteringPointResult.Warning.MissingEicAndAnyForecastsWarning(
                    validatedMeteringPoint
                )
            }

            isEmptyConsumptionForecasts -> {
                ValidatedMeteringPointResult.Warning.MissingAnyForecastWarning(
                    validatedMeteringPoint
                )
            }

            isEmptyEic -> {
                ValidatedMeteringPointResult.Warning.MissingEicWarning(
                    validatedMeteringPoint
                )
            }

            else -> {
                ValidatedMeteringPointResult.Success(
                    validatedMeteringPoint
                )
            }
        }
    }
}
