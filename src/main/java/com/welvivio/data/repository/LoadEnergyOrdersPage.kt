/*
 * Maps a fetched page of energy orders to entities, upserts them in a Room transaction, and
 * returns a flow of stored orders.
 */
package com.welvivio.data.repository

import androidx.room.withTransaction
import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import kotlinx.coroutines.flow.Flow
import app.mapper.EnergyOrderMapper

internal suspend fun OnboardingRepositoryImpl.loadEnergyOrdersPage(
    response: PagedResponse<EnergyOrderDto>,
): Flow<List<EnergyOrder>> {
    val entities = EnergyOrderMapper.toEnergyOrderEntities(response.items)
    energyOrderDao.database.withTransaction {
        energyOrderDao.upsertAndGetIds(entities)
    }
    // Emits every stored order, not only this page's items.
    return energyOrderDao.observeAll()
}
