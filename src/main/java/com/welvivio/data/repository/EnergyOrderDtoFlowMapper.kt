/*
 * Saves each incoming energy order to the local store, then emits the domain order built from that
 * same entity.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.EnergyOrderMapper
import energy.onboarding.EnergyOrder

class EnergyOrderDtoFlowMapper(
    private val downstream: FlowCollector<EnergyOrder>,
    private val database: OnboardingRepositoryImpl,
) : FlowCollector<EnergyOrderDto> {

    override suspend fun emit(value: EnergyOrderDto) {
        val entity = EnergyOrderMapper.toEnergyOrderEntity(value)
        // Upserting before emitting means collectors only receive an order after the local write
        // has returned.
        database.energyOrderDao.upsertOrder(entity)
        downstream.emit(EnergyOrderMapper.toEnergyOrder(entity))
    }
}
