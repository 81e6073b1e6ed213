/*
 * Flips the info-expanded flag of the metering point shown by one view holder.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint

private class PointInfoToggle(
    private val adapter: MeteringPointsAdapter,
    private val holder: MeteringPointViewHolder
) : () -> Unit {
    override fun invoke() {
        // Reads the row at the holder's current position. The cast throws if that row isn't an
        // ElectricityMeteringPoint.
        val item = adapter.getItem(holder.adapterPosition) as ElectricityMeteringPoint
        adapter.onPointClick(!item.isInfoExpanded, item.id)
    }
}
