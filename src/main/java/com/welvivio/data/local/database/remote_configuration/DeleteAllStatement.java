/*
 * Shared SQL statement that deletes every row of one table, chosen by kind: 0 targets
 * remote_features and any other value targets remote_settings. The dao creates one per table, and
 * DeleteAllCallable acquires and releases it around each run.
 */
package com.welvivio.data.local.database.remote_configuration;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    public final int kind;

    public DeleteAllStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE from remote_features";
            default:
                return "DELETE from remote_settings";
        }
    }
}
