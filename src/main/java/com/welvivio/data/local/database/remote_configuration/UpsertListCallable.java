/*
 * Writes a list of remote-configuration entities in one transaction through the dao's upsert
 * adapters, inserting new keys and updating existing ones. Kind 0 sends the list to the settings
 * adapter and any other kind to the features adapter, so the list's element type must match the
 * kind. call() delegates to runUpsert and returns Unit.
 */
package com.welvivio.data.local.database.remote_configuration;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpsertListCallable implements Callable {
    public final int kind;
    public final RemoteConfigurationDao dao;
    public final List items;

    public UpsertListCallable(RemoteConfigurationDao remoteConfigurationDao, List list, int kind) {
        this.kind = kind;
        this.dao = remoteConfigurationDao;
        this.items = list;
    }

    public final Unit runUpsert() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        List list = this.items;
        RemoteConfigurationDao remoteConfigurationDao = this.dao;
        switch (kind) {
            case 0: {
                RoomDatabase database = remoteConfigurationDao.database;
                // One transaction covers the whole list. If any element fails, endTransaction
                // rolls back every row written before it.
                database.beginTransaction();
                try {
                    // This cast is unchecked, so a list of the wrong entity type fails only when
                    // the adapter casts each element while binding.
                    remoteConfigurationDao.upsertSettings.upsert((List<RemoteSettingEntity>) list);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return unit;
            }
            default: {
                RoomDatabase database = remoteConfigurationDao.database;
                database.beginTransaction();
                try {
                    remoteConfigurationDao.upsertFeatures.upsert((List<RemoteFeatureEntity>) list);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return unit;
            }
        }
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Both branches do the same thing; the table is chosen inside runUpsert.
        switch (kind) {
            case 0:
                runUpsert();
                return unit;
            default:
                runUpsert();
                return unit;
        }
    }
}
