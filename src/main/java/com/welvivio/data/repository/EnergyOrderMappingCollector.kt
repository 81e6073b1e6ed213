/*
 * Wraps a downstream collector and maps each emitted nullable energy order entity through
 * EnergyOrderMapper, emitting null unchanged so an absent row passes through.
 */
package com.welvivio.data.repository

import app.mapper.EnergyOrderMapper
import com.welvivio.data.local.database.energy_order.EnergyOrderEntity
import kotlinx.coroutines.flow.FlowCollector

class EnergyOrderMappingCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val entity = value as EnergyOrderEntity?
        downstream.emit(entity?.let { EnergyOrderMapper.toEnergyOrder(it) })
    }
}
