package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects

import androidx.constraintlayout.helper.widget.Flow
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.yasnomobile.R

/** Whether the point has several months of forecasts, so "same for every month" can be offered. */
val ElectricityMeteringPoint.isSameConsumptionToggleRequired: Boolean
    get() = isSameConsumptionToggleRequired()

/**
 * The most fields the Flow helper puts in one row. Flow has only the setter, so the value set is
 * also kept as the view's tag under its own id for reading back.
 */
var Flow.maxElementsWrap: Int
    get() = getTag(R.id.flow) as? Int ?: 0
    set(value) {
        setTag(R.id.flow, value)
        setMaxElementsWrap(value)
    }
