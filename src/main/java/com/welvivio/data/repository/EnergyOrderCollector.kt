/*
 * Converts each list of EnergyOrderDto through toEnergyOrders and emits the converted list to the
 * wrapped collector. One upstream emit yields exactly one downstream emit.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import com.welvivio.domain.models.energy_order.EnergyOrder
import kotlinx.coroutines.flow.FlowCollector
import ordermapper.toEnergyOrders

class EnergyOrderCollector(
    private val collector: FlowCollector<List<EnergyOrder>>
): FlowCollector<List<EnergyOrderDto>> {
    override suspend fun emit(value: List<EnergyOrderDto>) {
        val listOrders = value
        collector.emit(listOrders.toEnergyOrders())
    }
}
