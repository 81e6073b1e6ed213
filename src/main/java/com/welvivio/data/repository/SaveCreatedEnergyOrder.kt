/*
 * Saves an order received from the server into the local database, then returns a flow that
 * watches the stored row found by that order's id.
 */
package com.welvivio.data.repository

import app.flow.mapToFlow
import app.mapper.EnergyOrderMapper
import com.welvivio.data.local.database.energy_order.EnergyOrderDao
import com.welvivio.data.local.database.energy_order.EnergyOrderEntity
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import kotlinx.coroutines.flow.Flow

internal suspend fun saveCreatedEnergyOrder(
    dao: EnergyOrderDao,
    dto: EnergyOrderDto
): Flow<EnergyOrderEntity?> {
    dao.upsertOrder(EnergyOrderMapper.toEnergyOrderEntity(dto))
    // The flow's type is nullable, so collectors must handle a missing row.
    return dao.observeByBackendId(dto.id).mapToFlow()
}
