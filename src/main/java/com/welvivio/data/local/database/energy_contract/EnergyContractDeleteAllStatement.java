/*
 * A parameterless Room statement. SharedSQLiteStatement compiles the SQL from createQuery once and
 * reuses the compiled statement on later calls.
 */
package com.welvivio.data.local.database.energy_contract;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Empties energy_contracts; DeleteAllCallable runs it in a transaction.
 */
public final class EnergyContractDeleteAllStatement extends SharedSQLiteStatement {

    public EnergyContractDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM energy_contracts";
    }
}
