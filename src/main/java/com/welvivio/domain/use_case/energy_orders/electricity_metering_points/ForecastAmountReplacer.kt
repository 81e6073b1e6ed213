/*
 * A function object that returns a copy of a forecast with its amount set to the value fixed at
 * construction; MeteringPointForecastReplacer passes it to replaceAt.
 */
package com.welvivio.domain.use_case.energy_orders.electricity_metering_points

import com.welvivio.domain.models.energy_order.metering_point.ElectricityConsumptionForecast

internal class ForecastAmountReplacer(private val `$newAmount`: Int) :
    (ElectricityConsumptionForecast) -> ElectricityConsumptionForecast {
    override fun invoke(it: ElectricityConsumptionForecast): ElectricityConsumptionForecast = it.copy(
            amount = `$newAmount`,
        )
}
