package com.welvivio.data.local.database.energy_contract;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import support.EntityInsertAdapter;
import support.EntityInsertionAdapter;
import support.EntityUpdateAdapter;
import support.EntityUpsertionAdapter;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class EnergyContractDao {
    public final EntityInsertionAdapter insertAdapter;
    public final RoomDatabase database;
    public final EntityUpsertionAdapter updateAdapter;

    public EnergyContractDao(RoomDatabase database) {
        this.database = database;
        // BackgroundTask kind 0 writes through updateAdapter, which pairs an insert adapter with
        // an update adapter; insertAdapter is a separate object.
        this.insertAdapter = new EntityInsertionAdapter(this, database, 1);

        EntityInsertAdapter thisContextAdapter =
                new EntityInsertAdapter(this, database, 7);
        EntityUpdateAdapter entityContextAdapter_1 =
                new EntityUpdateAdapter(this, database, 1);
        this.updateAdapter = new EntityUpsertionAdapter(thisContextAdapter, entityContextAdapter_1);
    }


    public final Object insertAll(ArrayList arrayList, Continuation continuation) {
        ScreenCallbackAdapter insertAllCallable =
                new ScreenCallbackAdapter(this, 0, arrayList);
        return CoroutinesRoom.e(this.database, insertAllCallable, continuation);
    }


    public final Flow getAllContracts() {
        String __query = "SELECT * FROM energy_contracts";
        // The 0 is the number of bind arguments, and this query has none.
        RoomSQLiteQuery query = RoomSQLiteQuery.g(0, __query);
        // Lists the tables the flow watches; a query that reads more tables needs them added here.
        String[] tableNames = {"energy_contracts"};
        ContractQueryTask contractQueryTaskCall = new ContractQueryTask(this, query, 0);
        return CoroutinesRoom.a(this.database, tableNames, contractQueryTaskCall);
    }
}
