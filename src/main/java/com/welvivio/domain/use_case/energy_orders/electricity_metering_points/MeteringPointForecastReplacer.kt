/*
 * A function object that sets the amount of one forecast of a metering point, using replaceAt with
 * ForecastAmountReplacer.
 */
package com.welvivio.domain.use_case.energy_orders.electricity_metering_points

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import util.replaceAt

internal class MeteringPointForecastReplacer(
    private val `$meteringPoint`: ElectricityMeteringPoint,
    private val `$forecastIndex`: Int,
    private val `$newAmount`: Int
) :
    (ElectricityMeteringPoint) -> ElectricityMeteringPoint {
    /**
     * The argument it is ignored, and the result is always built from the point given to the
     * constructor.
     */
    override fun invoke(it: ElectricityMeteringPoint): ElectricityMeteringPoint = `$meteringPoint`.copy(
            consumptionForecasts = replaceAt(
                list = `$meteringPoint`.consumptionForecasts,
                index = `$forecastIndex`,
                replacer = ForecastAmountReplacer(`$newAmount`)
            ),
        )
}
