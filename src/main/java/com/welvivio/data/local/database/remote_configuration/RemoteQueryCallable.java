/*
 * Runs a prepared Room query and maps at most one row into an entity: kind 0 builds a
 * RemoteFeatureEntity and any other kind a RemoteSettingEntity. The caller supplies the query with
 * its arguments already bound, and the dao only provides the database. The cursor is closed and
 * the query released in a finally block, so each instance serves a single call.
 */
package com.welvivio.data.local.database.remote_configuration;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class RemoteQueryCallable implements Callable {
    public final int kind;
    public final RemoteConfigurationDao dao;
    public final RoomSQLiteQuery query;

    public RemoteQueryCallable(RemoteConfigurationDao remoteConfigurationDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = remoteConfigurationDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        RoomDatabase database = this.dao.database;
        RoomSQLiteQuery query = this.query;
        switch (kind) {
            case 0:
                // The false argument tells DBUtil not to copy the cursor into memory first, and
                // null means no cancellation signal is passed.
                Cursor featureCursor = DBUtil.query(database, query, false, null);
                try {
                    // Columns are looked up by name, and a missing column throws instead of
                    // yielding an index of -1.
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(featureCursor, "key");
                    int enabledIndex = CursorUtil.getColumnIndexOrThrow(featureCursor, "isEnabled");
                    RemoteFeatureEntity remoteFeatureEntity = null;
                    // Only the first row is read. An empty result leaves the entity null, and any
                    // further rows are ignored.
                    if (featureCursor.moveToFirst()) {
                        String key = featureCursor.getString(keyIndex);
                        boolean isEnabled;
                        // Any non-zero stored value counts as enabled, which matches the 1/0
                        // encoding the adapters write.
                        if (featureCursor.getInt(enabledIndex) != 0) {
                            isEnabled = true;
                        } else {
                            isEnabled = false;
                        }
                        remoteFeatureEntity = new RemoteFeatureEntity(key, isEnabled);
                    }
                    return remoteFeatureEntity;
                } finally {
                    featureCursor.close();
                    // The query is released even when mapping throws. After that it belongs to
                    // Room's pool again, so this callable is not run a second time with it.
                    query.release();
                }
            default:
                Cursor settingCursor = DBUtil.query(database, query, false, null);
                try {
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(settingCursor, "key");
                    int labelIndex = CursorUtil.getColumnIndexOrThrow(settingCursor, "label");
                    int valueIndex = CursorUtil.getColumnIndexOrThrow(settingCursor, "value");
                    RemoteSettingEntity remoteSettingEntity = null;
                    if (settingCursor.moveToFirst()) {
                        String key = settingCursor.getString(keyIndex);
                        String label = settingCursor.getString(labelIndex);
                        String value = settingCursor.getString(valueIndex);
                        // RemoteSettingEntity rejects null, so a NULL key, label or value column
                        // makes this constructor throw.
                        remoteSettingEntity = new RemoteSettingEntity(key, label, value);
                    }
                    return remoteSettingEntity;
                } finally {
                    settingCursor.close();
                    query.release();
                }
        }
    }
}
