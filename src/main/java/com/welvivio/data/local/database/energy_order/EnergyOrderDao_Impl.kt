package com.welvivio.data.local.database.energy_order

import androidx.room.c_2
import androidx.room.d0_2
import androidx.room.y_2
import app.common.data.InsertionAdapter
import app.common.data.SharedStatement
import app.common.data.UpdateAdapter
import app.common.data.UpsertionAdapter
import com.welvivio.data.local.database.energy_contract.BackgroundTask
import com.welvivio.data.local.database.energy_contract.DeleteAllCallable
import com.welvivio.data.local.database.energy_contract.ScreenCallbackAdapter
import kotlinx.coroutines.flow.Flow
import storage.AccountStore

/**
 * Room DAO for the energy_orders table. Every query reads that table, and the flows are registered
 * against it by name.
 */
public class EnergyOrderDao_Impl(
    private val __db: y_2,
) : EnergyOrderDao {

    private val __accountStore: AccountStore = AccountStore(20)

    private val __upsertionAdapterOfEnergyOrderEntity: UpsertionAdapter<EnergyOrderEntity>

    private val __preparedStmtOfBackgroundTask: SharedStatement

    /**
     * The adapters and the shared statement are built once per DAO and reused for every call.
     */
    init {
        // The upsert pairs an insertion adapter with an update adapter for the same entity.
        this.__upsertionAdapterOfEnergyOrderEntity = UpsertionAdapter(
            InsertionAdapter(this, __db, 8),
            UpdateAdapter(this, __db, 2),
        )
        this.__preparedStmtOfBackgroundTask = SharedStatement(this, __db, 2)
    }

    public override suspend fun upsertOrderInTransaction(order: EnergyOrderEntity): Unit = c_2.e(__db,
        BackgroundTask(this, 1, order))

    public override suspend fun upsertOrder(order: EnergyOrderEntity): Unit = c_2.d(__db,
        ScreenCallbackAdapter(this, 1, order))

    public override suspend fun deleteAll(): Unit = c_2.d(__db,
        DeleteAllCallable(this, 1))

    /**
     * Emissions are nullable, so callers must handle a missing order. The extensions in this
     * package return early on null.
     */
    public override fun observeByBackendId(backendId: Int): Flow<EnergyOrderEntity?> {
        val _sql: String = "SELECT * FROM energy_orders WHERE backendId=?"
        val _statement: d0_2 = d0_2.g(1, _sql)
        // backendId is bound as a Long, the only parameter of the query.
        _statement.V(1, backendId.toLong())
        return c_2.a(__db, arrayOf("energy_orders"), EnergyOrderReader(this, _statement, 0))
    }

    public override fun observeByOrderId(orderId: String): Flow<EnergyOrderEntity?> {
        val _sql: String = "SELECT * FROM energy_orders WHERE orderId=?"
        val _statement: d0_2 = d0_2.g(1, _sql)
        // orderId is bound as the single text parameter.
        _statement.m(1, orderId)
        return c_2.a(__db, arrayOf("energy_orders"), EnergyOrderReader(this, _statement, 1))
    }

    public override fun observeAll(): Flow<EnergyOrderEntity?> {
        val _sql: String = "SELECT * FROM energy_orders"
        val _statement: d0_2 = d0_2.g(0, _sql)
        return c_2.a(__db, arrayOf("energy_orders"), EnergyOrderReader(this, _statement, 2))
    }
}
