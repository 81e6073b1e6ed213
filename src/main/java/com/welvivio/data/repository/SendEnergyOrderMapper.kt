/*
 * Upserts each order DTO received from the flow into the repository's local order table, then
 * emits Unit downstream.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import kotlinx.coroutines.flow.FlowCollector
import mapper.toEnergyOrderEntity

/**
 * Upserts the [EnergyOrderDto] into the local order store,
 * then emits [Unit].
 */
internal class SendEnergyOrderMapper(
    private val downstream: FlowCollector<Unit>,
    private val orderStore: OnboardingRepositoryImpl,
) : FlowCollector<EnergyOrderDto> {
    override suspend fun emit(value: EnergyOrderDto) {
        orderStore.energyOrderDao.upsertOrder(value.toEnergyOrderEntity())
        // Follows the upsert, so downstream is signalled only after the write returns; if it
        // throws, no Unit is emitted.
        downstream.emit(Unit)
    }
}
