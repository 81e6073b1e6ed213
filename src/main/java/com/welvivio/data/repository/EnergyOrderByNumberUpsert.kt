/*
 * Stores a DTO fetched by order number and returns its local row stream. The DTO is mapped to an
 * entity and upserted before the row is observed.
 */
package com.welvivio.data.repository

import app.mapper.EnergyOrderMapper
import com.welvivio.data.local.database.energy_order.EnergyOrderEntity
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class EnergyOrderByNumberUpsert(
    private val repository: OnboardingRepositoryImpl
) : suspend (EnergyOrderDto) -> Flow<EnergyOrderEntity?> {

    override suspend fun invoke(data: EnergyOrderDto): Flow<EnergyOrderEntity?> {
        val entity = EnergyOrderMapper.toEnergyOrderEntity(data)
        repository.energyOrderDao.upsertOrder(entity)
        // The row is observed by the DTO's backend id, as in EnergyOrderByIdUpsert, and
        // consecutive equal rows are dropped.
        return repository.energyOrderDao.observeByBackendId(data.id).map { it }.distinctUntilChanged()
    }
}
