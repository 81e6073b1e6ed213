package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint

/** Whether the point has several months of forecasts, so "same for every month" can be offered. */
val ElectricityMeteringPoint.isSameConsumptionToggleRequired: Boolean
    get() = isSameConsumptionToggleRequired()
