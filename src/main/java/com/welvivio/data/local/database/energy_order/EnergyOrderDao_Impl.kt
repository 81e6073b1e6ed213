/*
 * Room DAO implementation for the energy_orders table. Writes go either through an upsertion
 * adapter built from an insert adapter and an update adapter, or through insert helpers run inside
 * withTransaction. Reads return Room Flows that run their query again whenever energy_orders is
 * invalidated, so they emit fresh rows after every write through this database.
 */
package com.welvivio.data.local.database.energy_order

import androidx.room.CoroutinesRoom
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import com.welvivio.data.local.database.energy_contract.DeleteAllCallable
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

public class EnergyOrderDao_Impl(
    @JvmField val database: RoomDatabase,
) : EnergyOrderDao {

    @JvmField val cache: MeteringPointsConverter = MeteringPointsConverter()

    @JvmField val upsertionAdapter: EntityUpsertionAdapter<EnergyOrderEntity>

    @JvmField val deleteAllStatement: SharedSQLiteStatement

    init {
        // Room's EntityUpsertionAdapter tries the insert first and runs the update only when the
        // insert hits a unique-constraint conflict.
        this.upsertionAdapter = EntityUpsertionAdapter(
            EnergyOrderInsertAdapter(this, database),
            EnergyOrderUpdateAdapter(this, database),
        )
        this.deleteAllStatement = EnergyOrderDeleteAllStatement(database)
    }

    /**
     * The Callable runs on Room's executor. Passing true to execute and also calling
     * runInTransaction puts the upsert inside a transaction.
     */
    public override suspend fun upsertOrderInTransaction(order: EnergyOrderEntity): Unit = CoroutinesRoom.execute(database, true,
        Callable { database.runInTransaction { upsertionAdapter.upsert(order) } })

    /**
     * withTransaction gives its block no receiver, so this here is the DAO itself, handed to
     * insert.
     */
    public override suspend fun upsertOrder(order: EnergyOrderEntity): Unit = database.withTransaction {
        insert(this, order) }

    public override suspend fun upsertAndGetIds(orders: List<EnergyOrderEntity>): Unit = database.withTransaction {
        insertAll(this, orders) }

    /**
     * The delete runs on Room's executor with true as the transaction flag, and the result is cast
     * to Unit.
     */
    public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(database, true,
        DeleteAllCallable(this, 1)) as Unit

    /**
     * The statement comes from Room's shared query pool. createFlow watches energy_orders and
     * re-runs the query on every change to that table, so the first emission always reflects the
     * current row.
     */
    public override fun observeByBackendId(backendId: Int): Flow<EnergyOrderEntity?> {
        val _sql: String = "SELECT * FROM energy_orders WHERE backendId=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        // Placeholder indexes start at 1. The Int is widened because SQLite binds integers as
        // 64-bit values.
        _statement.bindLong(1, backendId.toLong())
        return CoroutinesRoom.createFlow(database, false, arrayOf("energy_orders"), EnergyOrderReader(this, _statement, 0)) as Flow<EnergyOrderEntity?>
    }

    public override fun observeByOrderId(orderId: String): Flow<EnergyOrderEntity?> {
        val _sql: String = "SELECT * FROM energy_orders WHERE orderId=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, orderId)
        return CoroutinesRoom.createFlow(database, false, arrayOf("energy_orders"), EnergyOrderReader(this, _statement, 1)) as Flow<EnergyOrderEntity?>
    }

    /**
     * There are no placeholders, so the statement is acquired with zero arguments, and each
     * emission is the whole table.
     */
    public override fun observeAll(): Flow<List<EnergyOrderEntity>> {
        val _sql: String = "SELECT * FROM energy_orders"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(database, false, arrayOf("energy_orders"), EnergyOrderReader(this, _statement, 2)) as Flow<List<EnergyOrderEntity>>
    }
}
