/*
 * Forwards each emitted energy order entity downstream as a domain order, converted by
 * toEnergyOrder.
 */
package com.welvivio.data.repository

import com.welvivio.data.local.database.energy_order.EnergyOrderEntity
import energyorder.toEnergyOrder
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class OnboardingEnergyOrderMapCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        return downstream.emit((run {
        // Null entities pass through as null, while any value that is not an entity throws on the
        // cast.
        val it = value as EnergyOrderEntity?
            it?.toEnergyOrder()
         }))
    }
}
