/*
 * Maps each emitted energy order database entity to its domain order and forwards it downstream.
 */
package com.welvivio.data.repository

import com.welvivio.data.local.database.energy_order.EnergyOrderEntity
import energyorder.toEnergyOrder
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class OnboardingEnergyOrderByIdMapCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        return downstream.emit((run {
        // The cast allows null, so a missing entity is forwarded as null rather than failing.
        val it = value as EnergyOrderEntity?
            it?.toEnergyOrder()
         }))
    }
}
