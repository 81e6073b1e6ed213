/*
 * Builds and binds the INSERT for one remote-configuration entity: kind 0 writes a
 * RemoteFeatureEntity into remote_features, and any other kind writes a RemoteSettingEntity into
 * remote_settings. createQuery supplies the SQL text, and bind fills its placeholders for each
 * entity Room passes in. The object's type must match the kind, or the cast throws.
 */
package com.welvivio.data.local.database.remote_configuration;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RemoteEntityInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public final int kind;

    public RemoteEntityInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT INTO `remote_features` (`key`,`isEnabled`) VALUES (?,?)";
            default:
                return "INSERT INTO `remote_settings` (`key`,`label`,`value`) VALUES (?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                RemoteFeatureEntity remoteFeatureEntity = (RemoteFeatureEntity) obj;
                // Placeholder indexes start at 1 and follow the column order in the INSERT text.
                statement.bindString(1, remoteFeatureEntity.key);
                // SQLite has no boolean type, so isEnabled is stored as 1 for true and 0 for
                // false. RemoteQueryCallable reads any non-zero value back as true.
                long enabledValue = 1;
                if (!remoteFeatureEntity.isEnabled) {
                    enabledValue = 0;
                }
                statement.bindLong(2, enabledValue);
                return;
            default:
                RemoteSettingEntity remoteSettingEntity = (RemoteSettingEntity) obj;
                statement.bindString(1, remoteSettingEntity.key);
                statement.bindString(2, remoteSettingEntity.label);
                statement.bindString(3, remoteSettingEntity.value);
                return;
        }
    }
}
