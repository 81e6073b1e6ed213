package com.welvivio.data.local.database.energy_order

import kotlinx.coroutines.flow.Flow

/**
 * The energy_orders table; EnergyOrderDao_Impl implements it, and EnergyOrderDaoCoroutines adds the
 * writes that work on one stored order.
 */
interface EnergyOrderDao {

    /** Writes [order] over the stored row with the same [EnergyOrderEntity.id], or adds it. */
    suspend fun upsertOrderInTransaction(order: EnergyOrderEntity)

    /** Writes [order] over the stored row of the same backend order, or adds it. */
    suspend fun upsertOrder(order: EnergyOrderEntity)

    suspend fun deleteAll()

    /** Writes each order over the stored row of the same backend order, or adds it. */
    suspend fun upsertAndGetIds(orders: List<EnergyOrderEntity>)

    fun observeByBackendId(backendId: Int): Flow<EnergyOrderEntity?>

    fun observeByOrderId(orderId: String): Flow<EnergyOrderEntity?>

    fun observeAll(): Flow<List<EnergyOrderEntity>>
}
