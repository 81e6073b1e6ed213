/*
 * Wraps a downstream collector, casting each emitted value to a list of EnergyOrderSimpleDto and
 * forwarding EnergyOrderMapper.toEnergyOrders' result.
 */
package com.welvivio.data.repository

import kotlinx.coroutines.flow.FlowCollector
import app.mapper.EnergyOrderMapper

class ActualEnergyOrdersCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val result = EnergyOrderMapper.toEnergyOrders(value as List<EnergyOrderSimpleDto>)
        downstream.emit(result)
    }
}
