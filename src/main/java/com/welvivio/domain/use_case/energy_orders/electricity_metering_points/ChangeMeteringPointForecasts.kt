/*
 * Updates the consumption forecasts of one metering point and returns the result as copies. Each
 * changed forecast is checked against a limit by ValidateMeteringPointForecastOverLimit, which
 * also receives the order's other points. applyForecastChanges edits a single forecast, or every
 * forecast when the first one is edited in same consumption mode. updateForecasts copies the first
 * forecast's amount into all of them.
 */
package com.welvivio.domain.use_case.energy_orders.electricity_metering_points

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint

class ChangeMeteringPointForecasts(
    private val validateMeteringPointForecastOverLimit: ValidateMeteringPointForecastOverLimit
) {

    fun applyForecastChanges(
        limit: Int,
        orderMeteringPoints: List<ElectricityMeteringPoint>,
        meteringPoint: ElectricityMeteringPoint,
        index: Int,
        newAmount: Int,
        hasElectricityConsumptionOverLimit: Boolean
    ): ElectricityMeteringPoint {

    val isFirstForecastIndex = index == 0
    // In same consumption mode, an edit at index 0 spreads to every forecast. For example,
    // forecasts 100, 200, 300 with index 0 and newAmount 50 become 50, 50, 50.
    val isSameConsumption = isFirstForecastIndex && meteringPoint.isSameConsumption
    val updateOtherForecasts = !isFirstForecastIndex && meteringPoint.isSameConsumption
    // Changing any forecast but the first one ends the same consumption mode
    val isSameConsumptionFlagForMeteringPoint = !updateOtherForecasts && meteringPoint.isSameConsumption

    return meteringPoint.copy(
            consumptionForecasts = meteringPoint.consumptionForecasts.mapIndexed { i, forecast ->
                    val isTargetForecast = (i == index) || isSameConsumption
                    val forecastAmount = if (isTargetForecast) newAmount else forecast.amount

                    // The limit check runs only for forecasts that take the new amount, and only
                    // when the over-limit option is on. Every other forecast keeps its stored
                    // isOverLimit flag.
                    val isForecastOverLimit = if (isTargetForecast && hasElectricityConsumptionOverLimit) {
                        validateMeteringPointForecastOverLimit.invoke(
                            orderMeteringPoints,
                            meteringPoint,
                            i,
                            forecastAmount,
                            limit)
                    } else {
                        forecast.isOverLimit
                    }

                    forecast.copy(amount = forecastAmount, isOverLimit = isForecastOverLimit)
                },
            isSameConsumption = isSameConsumptionFlagForMeteringPoint
        )}

    fun updateForecasts(allElectricityMeteringPoints: List<ElectricityMeteringPoint>,
                        meteringPoint: ElectricityMeteringPoint,
                        hasElectricityConsumptionOverLimit: Boolean,
                        limit: Int): ElectricityMeteringPoint {

        // The point must have at least one forecast, or this throws IndexOutOfBoundsException.
        val newValue = meteringPoint.consumptionForecasts[0].amount

        // With the option on, the point switches to same consumption mode, and every forecast
        // takes the first one's amount and is checked again. With it off, the mode is turned off
        // and the forecasts are left unchanged.
        return if (hasElectricityConsumptionOverLimit) {
            meteringPoint.copy(
                isSameConsumption = hasElectricityConsumptionOverLimit,
                consumptionForecasts = meteringPoint.consumptionForecasts.mapIndexed { i, forecast ->
                    val newAmount = newValue
                    val isForecastOverLimit = validateMeteringPointForecastOverLimit.invoke(
                                allElectricityMeteringPoints,
                                meteringPoint,
                                i,
                                newAmount,
                                limit
                            )
                    forecast.copy(
                        amount = newAmount,
                        isOverLimit = isForecastOverLimit
                    )
                }
            )
        } else {
            meteringPoint.copy(
                isSameConsumption = hasElectricityConsumptionOverLimit,
                consumptionForecasts = meteringPoint.consumptionForecasts
            )
        }
    }
}
