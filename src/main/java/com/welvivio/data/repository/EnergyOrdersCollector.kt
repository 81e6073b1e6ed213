/*
 * Forwards each list of order DTOs to downstream after converting the whole list with the
 * toEnergyOrders mapper.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import com.welvivio.domain.models.energy_order.EnergyOrder
import kotlinx.coroutines.flow.FlowCollector
import mapper.toEnergyOrders

class EnergyOrdersCollector(
    val downstream: FlowCollector<List<EnergyOrder>>,
) : FlowCollector<List<EnergyOrderDto>> {
    /**
     * Conversion runs once for the whole list rather than per element.
     */
    override suspend fun emit(value: List<EnergyOrderDto>) {
        downstream.emit(
            value = value.toEnergyOrders()
        )
    }
}
