/*
 * Stores each received energy order DTO as a local entity through the repository's DAO, then
 * signals completion downstream with Unit.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import kotlinx.coroutines.flow.FlowCollector
import mappers.toEnergyOrderEntity

class CompanyInfoSaver(
    private val downstream: FlowCollector<Unit>,
    private val localSource: OnboardingRepositoryImpl
) : FlowCollector<EnergyOrderDto> {
    override suspend fun emit(value: EnergyOrderDto) {
        val energyOrder = value.toEnergyOrderEntity()
        localSource.energyOrderDao.upsertOrder(energyOrder)
        // Unit is emitted only after upsertOrder returns, so downstream observes the completed
        // save.
        downstream.emit(Unit)
    }
}
