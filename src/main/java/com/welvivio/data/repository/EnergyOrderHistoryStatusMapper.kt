/*
 * Sits between a flow of status history records and a consumer, turning each emitted list into
 * order items.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.status_history.EnergyOrderHistoryStatusDto
import com.welvivio.domain.utils.parseDateTime
import energy.order_items.EnergyOrderItem
import mappers.toOrderStatus
import kotlinx.coroutines.flow.FlowCollector

class EnergyOrderHistoryStatusMapper(
    val downstream: FlowCollector<List<EnergyOrderItem>>
) : FlowCollector<List<EnergyOrderHistoryStatusDto>> {
    override suspend fun emit(value: List<EnergyOrderHistoryStatusDto>) {
        // Output keeps input order; an empty list is still forwarded as an empty list.
        downstream.emit(value.map {
            EnergyOrderItem(
                it.createdOn.parseDateTime(), it.reason, it.status.toOrderStatus()
            )
        })
    }
}
