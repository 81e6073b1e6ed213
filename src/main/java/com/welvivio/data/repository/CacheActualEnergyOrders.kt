/*
 * Replaces the cached energy orders with a freshly fetched page, then returns a Room flow over
 * every stored order.
 */
package com.welvivio.data.repository

import androidx.room.withTransaction
import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import app.mapper.EnergyOrderMapper

internal suspend fun OnboardingRepositoryImpl.cacheActualEnergyOrders(response: PagedResponse<EnergyOrderDto>) = run {
    val list = EnergyOrderMapper.toEnergyOrderEntities(response.items)
    // Inside the transaction, observers never see the empty table left between deleteAll and
    // insert.
    database.withTransaction {
        energyOrderDao.run {
            deleteAll()
            insert(list)
        }
    }
    energyOrderDao.observeAll()
}
