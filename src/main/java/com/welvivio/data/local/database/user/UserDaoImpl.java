/*
 * Holds one Room database and builds from it every statement object the user tables need, each
 * picked by a type code of 0 for user_info and 1 for user_settings. ClearUserTask reads the delete
 * statements, and observeUserInfo wraps a UserRecordQuery in a Flow.
 */
package com.welvivio.data.local.database.user;

import androidx.room.EntityUpsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.flow.Flow;

public final class UserDaoImpl implements UserDao {
    public final RoomDatabase database;
    public final DeleteUserStatement deleteUserInfoStatement;
    public final DeleteUserStatement deleteUserSettingsStatement;
    public final EntityUpsertionAdapter userInfoUpsertAdapter;
    public final EntityUpsertionAdapter userSettingsUpsertAdapter;

    public UserDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.deleteUserInfoStatement = new DeleteUserStatement(roomDatabase, 0);
        this.deleteUserSettingsStatement = new DeleteUserStatement(roomDatabase, 1);
        // Each upsertion adapter pairs an insert adapter and an update adapter of the same type
        // code, so an upsert can fall back to an update when the insert hits an existing id.
        this.userInfoUpsertAdapter = new EntityUpsertionAdapter(new UserInsertAdapter(roomDatabase, 0), new UserUpdateAdapter(roomDatabase, 0));
        this.userSettingsUpsertAdapter = new EntityUpsertionAdapter(new UserInsertAdapter(roomDatabase, 1), new UserUpdateAdapter(roomDatabase, 1));
    }

    public final Flow observeUserInfo() {
        // The query takes no arguments and targets only the row with id 1; createFlow reruns
        // UserRecordQuery type 0 whenever user_info changes and emits null while no such row
        // exists.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_info WHERE id=1", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"user_info"}, new UserRecordQuery(this, query, 0));
    }
}
