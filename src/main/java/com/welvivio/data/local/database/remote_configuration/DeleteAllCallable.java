/*
 * Empties one whole remote-configuration table through the dao's shared delete statements: kind 0
 * clears features and any other kind clears settings. call() is the Callable entry point and
 * delegates to runTransaction, which picks the statement by the same kind. Each delete runs in its
 * own database transaction, and the statement is handed back to its pool even when execution
 * throws.
 */
package com.welvivio.data.local.database.remote_configuration;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteAllCallable implements Callable {
    public final int kind;
    public final RemoteConfigurationDao dao;

    public DeleteAllCallable(RemoteConfigurationDao remoteConfigurationDao, int kind) {
        this.kind = kind;
        this.dao = remoteConfigurationDao;
    }

    public final Unit runTransaction() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        RemoteConfigurationDao remoteConfigurationDao = this.dao;
        switch (kind) {
            case 0: {
                SharedSQLiteStatement deleteStatement = remoteConfigurationDao.deleteFeatures;
                RoomDatabase database = remoteConfigurationDao.database;
                // The statement is acquired before the transaction opens and released in the outer
                // finally. It is therefore returned even if beginTransaction or the delete throws.
                SupportSQLiteStatement statement = deleteStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // The transaction is marked successful only after the delete returns. If
                        // the delete throws, endTransaction in the finally rolls the change back.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteStatement.release(statement);
                }
                return unit;
            }
            default: {
                SharedSQLiteStatement deleteStatement = remoteConfigurationDao.deleteSettings;
                RoomDatabase database = remoteConfigurationDao.database;
                SupportSQLiteStatement statement = deleteStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteStatement.release(statement);
                }
                return unit;
            }
        }
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Both branches do the same thing; the table is chosen inside runTransaction from the same
        // kind.
        switch (kind) {
            case 0:
                runTransaction();
                return unit;
            default:
                runTransaction();
                return unit;
        }
    }
}
