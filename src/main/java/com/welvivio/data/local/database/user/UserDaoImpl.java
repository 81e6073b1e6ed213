package com.welvivio.data.local.database.user;

import adapters.UpsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.room.d0_2;

import kotlinx.coroutines.flow.j0_2;

/**
 * Holds one delete statement and one upsert adapter per table. Type 0 means user_info and 1 means
 * user_settings.
 */
public final class UserDaoImpl implements UserDao {
    public final RoomDatabase database;
    public final DeleteUserStatement deleteUserInfoStatement;
    public final DeleteUserStatement deleteUserSettingsStatement;
    public final UpsertionAdapter userInfoUpsertAdapter;
    public final UpsertionAdapter userSettingsUpsertAdapter;

    public UserDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.deleteUserInfoStatement = new DeleteUserStatement(roomDatabase, 0);
        this.deleteUserSettingsStatement = new DeleteUserStatement(roomDatabase, 1);
        this.userInfoUpsertAdapter = new UpsertionAdapter(new UserInsertAdapter(roomDatabase, 0), new UserUpdateAdapter(roomDatabase, 0));
        this.userSettingsUpsertAdapter = new UpsertionAdapter(new UserInsertAdapter(roomDatabase, 1), new UserUpdateAdapter(roomDatabase, 1));
    }

    public final j0_2 observeUserInfo() {
        // Reads only the row with id 1, so other rows in user_info are never emitted here.
        d0_2 query = d0_2.g(0, "SELECT * FROM user_info WHERE id=1");
        return androidx.room.c_2.a(this.database, new String[]{"user_info"}, new UserRecordQuery(this, query, 0));
    }
}
