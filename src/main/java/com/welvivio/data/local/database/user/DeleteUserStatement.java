/*
 * Supplies Room's shared, reusable SQL for wiping one user table: statementType 0 gives a delete
 * of all user_info rows and any other value a delete of all user_settings rows, with no bind
 * arguments.
 */
package com.welvivio.data.local.database.user;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteUserStatement extends SharedSQLiteStatement {
    // 0 clears user_info, any other value clears user_settings
    public final int statementType;

    public DeleteUserStatement(RoomDatabase roomDatabase, int statementType) {
        super(roomDatabase);
        this.statementType = statementType;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        int i = this.statementType;
        if (i == 0) {
            return "DELETE FROM user_info";
        }
        return "DELETE FROM user_settings";
    }
}
