/*
 * A function object that returns the point captured at construction, whatever point it is given,
 * so mapping it over a list puts that point in each slot.
 */
package com.welvivio.domain.use_case.energy_orders.electricity_metering_points

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint

internal class SelectedMeteringPointReplacer(private val `$selectedMeteringPoint`: ElectricityMeteringPoint) :
    (ElectricityMeteringPoint) -> ElectricityMeteringPoint {
    override fun invoke(it: ElectricityMeteringPoint): ElectricityMeteringPoint = `$selectedMeteringPoint`
}
