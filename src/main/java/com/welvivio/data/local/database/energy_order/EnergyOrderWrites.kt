@file:JvmName("EnergyOrderWrites")

package com.welvivio.data.local.database.energy_order

import androidx.room.RoomSQLiteQuery

/**
 * The bodies of EnergyOrderDao_Impl.upsertOrder and upsertAndGetIds, which run them inside one
 * transaction. An order whose backendId is stored already takes that row's id, so it overwrites
 * the row instead of adding a second one.
 */
suspend fun insert(dao: EnergyOrderDao_Impl, order: EnergyOrderEntity) {
    dao.upsertOrderInTransaction(order.copy(id = storedId(dao, order.backendId) ?: order.id))
}

suspend fun insertAll(dao: EnergyOrderDao_Impl, orders: List<EnergyOrderEntity>) {
    orders.forEach { insert(dao, it) }
}

private fun storedId(dao: EnergyOrderDao_Impl, backendId: Int): Int? {
    val query = RoomSQLiteQuery.acquire("SELECT id FROM energy_orders WHERE backendId = ? LIMIT 1", 1)
    query.bindLong(1, backendId.toLong())
    val cursor = dao.database.query(query)
    try {
        return if (cursor.moveToFirst()) cursor.getInt(0) else null
    } finally {
        cursor.close()
        query.release()
    }
}
