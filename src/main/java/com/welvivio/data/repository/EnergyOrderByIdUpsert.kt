/*
 * Stores a fetched order DTO and returns a stream of its local row: the DTO is mapped to an
 * entity, upserted, then observed by its backend ID.
 */
package com.welvivio.data.repository

import app.mapper.EnergyOrderMapper
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import com.welvivio.data.local.database.energy_order.EnergyOrderEntity

class EnergyOrderByIdUpsert(
    private val repository: OnboardingRepositoryImpl
) : suspend (EnergyOrderDto) -> Flow<EnergyOrderEntity?> {

    override suspend fun invoke(data: EnergyOrderDto): Flow<EnergyOrderEntity?> {
        val entity = EnergyOrderMapper.toEnergyOrderEntity(data)
        repository.energyOrderDao.upsertOrder(entity)
        // Consecutive equal rows are dropped, so collectors only see changes to the order.
        return repository.energyOrderDao.observeByBackendId(data.id).map { it }.distinctUntilChanged()
    }
}
