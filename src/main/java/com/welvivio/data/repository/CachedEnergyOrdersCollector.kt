/*
 * Bridges a flow of stored energy-order entity lists to a collector of domain energy orders,
 * converting each list with one mapper call.
 */
package com.welvivio.data.repository

import app.mapper.EnergyOrderMapper
import com.welvivio.data.local.database.energy_order.EnergyOrderEntity
import com.welvivio.domain.models.energy_order.EnergyOrder
import kotlinx.coroutines.flow.FlowCollector

class CachedEnergyOrdersCollector(
    val collector: FlowCollector<List<EnergyOrder>>
): FlowCollector<List<EnergyOrderEntity>> {
    override suspend fun emit(value: List<EnergyOrderEntity>) {
        // Each incoming list produces exactly one downstream emission, and this suspends until the
        // wrapped collector accepts it.
        collector.emit(
            EnergyOrderMapper.toEnergyOrders(
                value
            )
        )
    }
}
