/*
 * Immutable, serializable state of one electricity metering point: identity fields, consumption
 * forecasts, one validation error per field, boolean flags and a list of point-level errors.
 * Methods that change state return a new instance through the data-class copy, so callers must
 * keep the returned object. Forecast checks read only amounts and limit flags. Limit flags are set
 * by validateForecastAmountsByTariffLimit.
 */
package com.welvivio.domain.models.energy_order.metering_point

import com.welvivio.domain.models.energy_common.Locality
import java.io.Serializable
import java.time.Month

data class ElectricityMeteringPoint(
    val id: Int = -1,
    val consumptionForecasts: List<ElectricityConsumptionForecast> = listOf(),
    val eic: String? = null,
    val name: String ?= null,
    val locality: Locality ?= null,
    val nameValidationError: MeteringPointNameValidationError = MeteringPointNameValidationError.None,
    val eicValidationError: MeteringPointEicValidationError = MeteringPointEicValidationError.None,
    val localityValidationError: MeteringPointLocalityValidationError = MeteringPointLocalityValidationError.None,
    val isSameConsumption: Boolean = false,
    val isEditMode: Boolean = false,
    val isInfoExpanded: Boolean = false,
    val errors: List<ElectricityMeteringPointError> = listOf()
): Serializable {
    /**
     * True if either the errors list or the EIC validation error reports a duplicate in a sent
     * order; the two sources are checked independently.
     */
    val hasEicDuplicateInSentOrderError get() =
        errors.any { it is ElectricityMeteringPointError.DuplicateEicInSentOrder } ||
        eicValidationError is MeteringPointEicValidationError.DuplicateInSentOrders

    /**
     * An empty forecast list yields true, and zero or negative amounts count as empty.
     */
    fun isAllConsumptionForecastsNotEmpty() =
        consumptionForecasts.all { it.amount > 0 }

    fun isAnyConsumptionForecastNotEmpty() =
        consumptionForecasts.any { it.amount > 0 }

    fun isAnyElectricityConsumptionOverLimit() =
        consumptionForecasts.any { it.isOverLimit }

    fun isSameConsumptionToggleRequired() =
        consumptionForecasts.size > 1

    fun resetLocalityValidationError() = copy(localityValidationError =
        MeteringPointLocalityValidationError.None)

    fun validateForecastAmountsByTariffLimit(
        totalConsumptionAmounts: Map<Month, Int>,
        maxAmount: Int
    ): ElectricityMeteringPoint {
        // Each forecast is matched to a total by its date's month, and a missing total counts as
        // 0. With totals {JANUARY=120} and maxAmount 100, January forecasts are flagged, while a
        // total of exactly 100 is not.
        return copy(consumptionForecasts = consumptionForecasts.map { eConsumption ->
            val monthlyAmount = totalConsumptionAmounts[eConsumption.date?.month]
            eConsumption.copy(isOverLimit = (monthlyAmount ?: 0) > maxAmount)
        })
    }
}
