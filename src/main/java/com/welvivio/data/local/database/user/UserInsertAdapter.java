/*
 * Provides Room's INSERT SQL and argument binding for either user table, chosen by statementType:
 * 0 gives user_info with seven placeholders and any other value gives user_settings with four.
 * Room compiles createQuery and calls bind once per entity before executing; the entity handed to
 * bind must match the type code or the cast fails.
 */
package com.welvivio.data.local.database.user;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserInsertAdapter extends androidx.room.EntityInsertionAdapter {
    // 0 binds UserInfoEntity, any other value binds UserSettingsEntity
    public final int statementType;

    public UserInsertAdapter(RoomDatabase roomDatabase, int statementType) {
        super(roomDatabase);
        this.statementType = statementType;
    }

    @Override
    public final String createQuery() {
        int i = this.statementType;
        if (i == 0) {
            return "INSERT INTO `user_info` (`userId`,`name`,`email`,`phoneNumber`,`isGoogleIdConnected`,`idGovUaAuthId`,`id`) VALUES (?,?,?,?,?,?,?)";
        }
        return "INSERT INTO `user_settings` (`isPasswordConfirmationRequired`,`isBiometricConfirmationAllowed`,`isBiometricSuggestedOnFirstPasswordSetup`,`id`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Placeholder indexes are 1-based and follow the column order in createQuery, so
        // reordering columns there needs matching changes here.
        int i = this.statementType;
        if (i == 0) {
            UserInfoEntity entity = (UserInfoEntity) value;
            statement.bindString(1, entity.userId);
            statement.bindString(2, entity.name);
            statement.bindString(3, entity.email);
            statement.bindString(4, entity.phoneNumber);
            // Booleans are stored as the integer 1 or 0; for example, isGoogleIdConnected true
            // binds 1.
            statement.bindLong(5, entity.isGoogleIdConnected ? (long) 1 : (long) 0);
            if (entity.idGovUaAuthId == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, entity.idGovUaAuthId);
            }
            statement.bindLong(7, entity.id);
            return;
        }
        UserSettingsEntity entity = (UserSettingsEntity) value;
        statement.bindLong(1, entity.isPasswordConfirmationRequired ? (long) 1 : (long) 0);
        statement.bindLong(2, entity.isBiometricConfirmationAllowed ? (long) 1 : (long) 0);
        statement.bindLong(3, entity.isBiometricSuggestedOnFirstPasswordSetup ? (long) 1 : (long) 0);
        statement.bindLong(4, entity.id);
    }
}
