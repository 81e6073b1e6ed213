package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint

/**
 * Common base for the Idle, Loading and Data screen states. Kotlin copy of YourObjectsState.java,
 * so that the objects list screen can match its nested states by value.
 */
abstract class YourObjectsState {
    /** While the order's objects load or change. */
    object Loading : YourObjectsState()

    /** The order's metering points, with the tariff's monthly consumption limit. */
    data class Content(
        val meteringPoints: List<ElectricityMeteringPoint>,
        val consumptionLimit: Int
    ) : YourObjectsState()
}

/** All the point's forecasts have an amount, as the objects list screen reads it. */
val ElectricityMeteringPoint.isAllConsumptionForecastsNotEmpty: Boolean
    get() = isAllConsumptionForecastsNotEmpty()

/** A forecast of the point goes over the tariff limit, as the objects list screen reads it. */
val ElectricityMeteringPoint.isAnyElectricityConsumptionOverLimit: Boolean
    get() = isAnyElectricityConsumptionOverLimit()
