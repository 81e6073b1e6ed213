/*
 * Lets order entities, including null, be emitted into a collector of domain energy orders by
 * mapping each value before passing it on.
 */
package com.welvivio.data.repository

import com.welvivio.data.local.database.energy_order.EnergyOrderEntity
import energy.onboarding.EnergyOrder
import kotlinx.coroutines.flow.FlowCollector

class CreateEnergyOrderCollector(@JvmField val upstream: FlowCollector<EnergyOrder?>): FlowCollector<EnergyOrderEntity?> {
    override suspend fun emit(value: EnergyOrderEntity?) {
        // The mapper receives the value even when it is null, so its result, not this method,
        // decides what reaches the downstream collector.
        upstream.emit(ordermapping.EnergyOrderMapper.toEnergyOrder(value))
    }
}
