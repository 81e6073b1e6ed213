/*
 * Converts each energy order DTO to an entity and upserts it through the onboarding repository's
 * DAO. It emits Unit downstream only once that upsert returns.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import kotlinx.coroutines.flow.FlowCollector
import mappers.toEnergyOrderEntity

class EnergyOrderSaver(
    private val downstream: FlowCollector<Unit>,
    private val localSource: OnboardingRepositoryImpl,
) : FlowCollector<EnergyOrderDto> {
    override suspend fun emit(value: EnergyOrderDto) {
        localSource.energyOrderDao.upsertOrder(value.toEnergyOrderEntity())
        downstream.emit(Unit)
    }
}
