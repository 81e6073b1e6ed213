/*
 * Stores the order returned after a cancel in the local order table, then signals downstream with
 * Unit.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import kotlinx.coroutines.flow.FlowCollector
import mapper.toEnergyOrderEntity

class EnergyOrderCancelCollector(
    val downstream: FlowCollector<Unit>,
    val database: OnboardingRepositoryImpl,
) : FlowCollector<EnergyOrderDto> {
    override suspend fun emit(value: EnergyOrderDto) {
        // The write finishes before the signal, so downstream sees the updated row once it
        // resumes.
        database.energyOrderDao.upsertOrder(value.toEnergyOrderEntity())
        downstream.emit(Unit)
    }
}
