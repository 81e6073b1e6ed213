/*
 * Holds the Room database together with one delete-all statement and one upsert adapter per table.
 * Kind 0 wires the features table and kind 1 the settings table, and the callables in this package
 * read these fields to do their work.
 */
package com.welvivio.data.local.database.remote_configuration;

import androidx.room.RoomDatabase;

import androidx.room.EntityUpsertionAdapter;

public final class RemoteConfigurationDao {
    public final RoomDatabase database;
    public final DeleteAllStatement deleteFeatures;
    public final DeleteAllStatement deleteSettings;
    public final EntityUpsertionAdapter upsertFeatures;
    public final EntityUpsertionAdapter upsertSettings;

    public RemoteConfigurationDao(RoomDatabase database) {
        this.database = database;
        this.deleteFeatures = new DeleteAllStatement(database, 0);
        this.deleteSettings = new DeleteAllStatement(database, 1);
        // Each upsert adapter pairs an insert with an update keyed on `key`. Room's
        // EntityUpsertionAdapter tries the insert first and falls back to the update when a row
        // with that key already exists.
        this.upsertFeatures = new EntityUpsertionAdapter(new RemoteEntityInsertAdapter(database, 0), new RemoteEntityUpdateAdapter(database, 0));
        this.upsertSettings = new EntityUpsertionAdapter(new RemoteEntityInsertAdapter(database, 1), new RemoteEntityUpdateAdapter(database, 1));
    }
}
