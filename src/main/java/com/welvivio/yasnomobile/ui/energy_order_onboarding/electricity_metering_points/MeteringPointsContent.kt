package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import app.forecast.DuplicateEicInSentOrders
import app.forecast.ForecastOverLimit
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointEicValidationError
import messages.MissingDataWarning

/** The metering points screen's loaded content: the tariff's data with the order's points. */
typealias MeteringPointsContent = MeteringPointsTariffData

/** The point being added or edited; another cannot be added while there is one. */
val MeteringPointsTariffData.currentMeteringPoint: ElectricityMeteringPoint?
    get() = selectedMeteringPoint

/**
 * The warnings listed under the points: the first EIC already used in a sent order, then missing
 * EICs and/or forecasts, then forecasts over the tariff's limit.
 */
val MeteringPointsTariffData.messages: List<Any>
    get() {
        val items = mutableListOf<Any>()
        val emptyEic = meteringPoints.any { it.eicValidationError == MeteringPointEicValidationError.IsEmpty }
        meteringPoints.map { it.eicValidationError }
            .filterIsInstance<MeteringPointEicValidationError.DuplicateInSentOrders>()
            .firstOrNull()
            ?.let { items.add(DuplicateEicInSentOrders(it.orderId)) }
        val emptyForecasts = meteringPoints.any { !it.isAllConsumptionForecastsNotEmpty() }
        when {
            emptyEic && emptyForecasts -> items.add(MissingDataWarning.EMPTY_EIC_AND_FORECASTS)
            emptyEic -> items.add(MissingDataWarning.EMPTY_EIC)
            emptyForecasts -> items.add(MissingDataWarning.EMPTY_FORECASTS)
        }
        if (meteringPoints.any { it.isAnyElectricityConsumptionOverLimit() }) {
            items.add(ForecastOverLimit(consumptionLimit))
        }
        return items
    }
