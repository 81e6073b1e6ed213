/*
 * Provides Room's UPDATE SQL and binding for either user table, with statementType 0 for user_info
 * and any other value for user_settings. Each statement rewrites every column of the row whose id
 * matches the entity's id; the entity handed to bind must match the type code or the cast fails.
 */
package com.welvivio.data.local.database.user;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    // 0 binds UserInfoEntity, any other value binds UserSettingsEntity
    public final int statementType;

    public UserUpdateAdapter(RoomDatabase roomDatabase, int statementType) {
        super(roomDatabase);
        this.statementType = statementType;
    }

    @Override
    public final String createQuery() {
        int i = this.statementType;
        if (i == 0) {
            return "UPDATE `user_info` SET `userId` = ?,`name` = ?,`email` = ?,`phoneNumber` = ?,`isGoogleIdConnected` = ?,`idGovUaAuthId` = ?,`id` = ? WHERE `id` = ?";
        }
        return "UPDATE `user_settings` SET `isPasswordConfirmationRequired` = ?,`isBiometricConfirmationAllowed` = ?,`isBiometricSuggestedOnFirstPasswordSetup` = ?,`id` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        int i = this.statementType;
        if (i == 0) {
            UserInfoEntity entity = (UserInfoEntity) value;
            statement.bindString(1, entity.userId);
            statement.bindString(2, entity.name);
            statement.bindString(3, entity.email);
            statement.bindString(4, entity.phoneNumber);
            statement.bindLong(5, entity.isGoogleIdConnected ? (long) 1 : (long) 0);
            // A null idGovUaAuthId writes SQL NULL, which clears any stored value.
            if (entity.idGovUaAuthId == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, entity.idGovUaAuthId);
            }
            // id is bound twice, once as the new value in SET and once for WHERE, so for id 1 the
            // statement runs SET ... id = 1 WHERE id = 1 and the key never changes.
            long j = entity.id;
            statement.bindLong(7, j);
            statement.bindLong(8, j);
            return;
        }
        // Uses the same 1-or-0 boolean encoding as the insert adapter, so rows written by either
        // adapter read back the same through UserRecordQuery.
        UserSettingsEntity entity = (UserSettingsEntity) value;
        statement.bindLong(1, entity.isPasswordConfirmationRequired ? (long) 1 : (long) 0);
        statement.bindLong(2, entity.isBiometricConfirmationAllowed ? (long) 1 : (long) 0);
        statement.bindLong(3, entity.isBiometricSuggestedOnFirstPasswordSetup ? (long) 1 : (long) 0);
        long j2 = entity.id;
        statement.bindLong(4, j2);
        statement.bindLong(5, j2);
    }
}
