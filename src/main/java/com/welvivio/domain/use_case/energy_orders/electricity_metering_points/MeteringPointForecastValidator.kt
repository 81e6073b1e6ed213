package com.welvivio.domain.use_case.energy_orders.electricity_metering_points

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import repository.OnboardingRepository

/**
 * The forecast check of [ValidateMeteringPoint]: a forecast is within the limit unless its month,
 * summed over all the order's points, exceeds the tariff limit.
 */
class MeteringPointForecastValidator(
    private val onboardingRepository: OnboardingRepository
) {
    private val validateForecastOverLimit = ValidateMeteringPointForecastOverLimit()

    fun isForecastWithinLimit(
        meteringPoints: List<ElectricityMeteringPoint>,
        meteringPoint: ElectricityMeteringPoint,
        index: Int,
        amount: Int,
        limit: Int
    ): Boolean = !validateForecastOverLimit(meteringPoints, meteringPoint, index, amount, limit)
}
