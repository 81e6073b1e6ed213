package com.welvivio.domain.use_case.energy_orders.electricity_metering_points

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint

/**
 * Whether giving the forecast at forecastIndex of meteringPoint the new amount takes that
 * forecast's month, summed over all the order's points, over allowedMonthlyMaximum.
 */
class ValidateMeteringPointForecastOverLimit {
    operator fun invoke(
        orderMeteringPoints: List<ElectricityMeteringPoint>,
        meteringPoint: ElectricityMeteringPoint,
        forecastIndex: Int,
        amount: Int,
        allowedMonthlyMaximum: Int
    ): Boolean = ValidateMeteringPointForecastOverLimitKt.invoke(
        orderMeteringPoints, meteringPoint, forecastIndex, amount, allowedMonthlyMaximum
    )
}
