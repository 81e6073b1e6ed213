/*
 * Wraps a downstream collector, mapping each emitted energy order entity to a domain order through
 * EnergyOrderMapper and forwarding null when no entity arrives.
 */
package com.welvivio.data.repository

import app.mapper.EnergyOrderMapper
import com.welvivio.data.local.database.energy_order.EnergyOrderEntity
import kotlinx.coroutines.flow.FlowCollector

class EnergyOrderByNumberMapper(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val entity = value as EnergyOrderEntity?
        downstream.emit(entity?.let { EnergyOrderMapper.toEnergyOrder(it) })
    }
}
