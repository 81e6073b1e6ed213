/*
 * Deletes every row from one user table, as a Callable that returns kotlin Unit. taskType picks
 * the table: 0 uses the DAO's user_info delete statement and any other value uses its
 * user_settings one. execute borrows the DAO's shared compiled statement, runs it inside a
 * transaction on the DAO's database, then hands it back, so the DAO must be fully built before a
 * task runs.
 */
package com.welvivio.data.local.database.user;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearUserTask implements Callable {
    public final UserDaoImpl dao;
    // 0 clears user_info, any other value clears user_settings
    public final int taskType;

    public ClearUserTask(UserDaoImpl dao, int taskType) {
        this.taskType = taskType;
        this.dao = dao;
    }

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;

        int i = this.taskType;
        UserDaoImpl dao = this.dao;
        switch (i) {
            case 0:
                DeleteUserStatement deleteUserStatement = dao.deleteUserInfoStatement;
                RoomDatabase database = dao.database;
                // acquire sits outside the outer try, so release runs only for a statement that
                // was obtained; releasing it in the outer finally keeps it reusable even when the
                // delete throws.
                SupportSQLiteStatement statement = deleteUserStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Marking success before endTransaction is what commits the delete; if
                        // executeUpdateDelete throws, this step is skipped and endTransaction
                        // rolls the transaction back.
                        database.setTransactionSuccessful();
                        return unit;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteUserStatement.release(statement);
                }
            default:
                DeleteUserStatement deleteUserStatement2 = dao.deleteUserSettingsStatement;
                RoomDatabase database2 = dao.database;
                SupportSQLiteStatement statement2 = deleteUserStatement2.acquire();
                try {
                    database2.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        database2.setTransactionSuccessful();
                        return unit;
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    deleteUserStatement2.release(statement2);
                }
        }
    }

    /**
     * Both cases call execute, which does its own switch on taskType.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.taskType;
        switch (i) {
            case 0:
                return execute();
            default:
                return execute();
        }
    }

}
