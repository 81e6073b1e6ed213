/*
 * Room data access object for the energy_contracts table, in which every adapter and statement is
 * bound to the one RoomDatabase passed in. Bulk inserts run inside withTransaction. Reading all
 * contracts returns a flow that reruns a ContractQueryTask whenever the table changes.
 */
package com.welvivio.data.local.database.energy_contract;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class EnergyContractDao {
    public final EntityInsertionAdapter insertAdapter;
    public final RoomDatabase database;
    public final EntityUpsertionAdapter<EnergyContractEntity> updateAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public EnergyContractDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EnergyContractInsertAdapter(database, true);

        EnergyContractInsertAdapter thisContextAdapter =
                new EnergyContractInsertAdapter(database, false);
        EnergyContractUpdateAdapter entityContextAdapter_1 =
                new EnergyContractUpdateAdapter(database);
        // Upserts try the insert adapter built with false first and fall back to the update
        // adapter on a conflict; BackgroundTask kind 0 calls this inside its own transaction.
        this.updateAdapter = new EntityUpsertionAdapter(thisContextAdapter, entityContextAdapter_1);
        this.deleteAllStatement = new EnergyContractDeleteAllStatement(database);
    }


    public final Object insertAll(ArrayList arrayList, Continuation continuation) {
        kotlin.jvm.functions.Function1<Continuation<? super kotlin.Unit>, Object> insertAllCallable =
                transaction -> EnergyContractWrites.insertAll(this, arrayList, transaction);
        // The lambda hands the transaction continuation to EnergyContractWrites.insertAll, so all
        // of its writes commit together or not at all.
        return RoomDatabaseKt.withTransaction(this.database, insertAllCallable, continuation);
    }


    public final Flow getAllContracts() {
        String __query = "SELECT * FROM energy_contracts";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(__query, 0);
        // Listing the table lets Room rerun the query whenever energy_contracts is invalidated.
        String[] tableNames = {"energy_contracts"};
        ContractQueryTask contractQueryTaskCall = new ContractQueryTask(this, query, 0);
        return CoroutinesRoom.createFlow(this.database, false, tableNames, contractQueryTaskCall);
    }
}
