/*
 * Builds and binds the UPDATE that Room's upsert uses when a row with the same key already exists,
 * with kind 0 for remote_features and any other kind for remote_settings. The statement rewrites
 * every column, key included, of the row whose key matches the entity's key.
 */
package com.welvivio.data.local.database.remote_configuration;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RemoteEntityUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public final int kind;

    public RemoteEntityUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "UPDATE `remote_features` SET `key` = ?,`isEnabled` = ? WHERE `key` = ?";
            default:
                return "UPDATE `remote_settings` SET `key` = ?,`label` = ?,`value` = ? WHERE `key` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                RemoteFeatureEntity remoteFeatureEntity = (RemoteFeatureEntity) obj;
                statement.bindString(1, remoteFeatureEntity.key);
                statement.bindLong(2, remoteFeatureEntity.isEnabled ? 1L : 0L);
                // The key is bound a second time, this time for the WHERE clause. With key "flag",
                // the SET writes "flag" and the WHERE selects the row keyed "flag", so the key
                // itself never changes.
                statement.bindString(3, remoteFeatureEntity.key);
                return;
            default:
                RemoteSettingEntity remoteSettingEntity = (RemoteSettingEntity) obj;
                statement.bindString(1, remoteSettingEntity.key);
                statement.bindString(2, remoteSettingEntity.label);
                statement.bindString(3, remoteSettingEntity.value);
                // Index 4 is the WHERE placeholder, which comes after the three SET columns.
                statement.bindString(4, remoteSettingEntity.key);
                return;
        }
    }
}
