package com.welvivio.data.local.database.remote_configuration

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction

/**
 * The reads and the replace that RemoteConfigurationRepositoryImpl makes through
 * [RemoteConfigurationDao]. A key is bound as a parameter of its query.
 */
suspend fun RemoteConfigurationDao.getSetting(key: String): RemoteSettingEntity? {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM remote_settings WHERE `key` = ? LIMIT 1", 1)
    query.bindString(1, key)
    return CoroutinesRoom.execute(database, false, RemoteQueryCallable(this, query, 1)) as RemoteSettingEntity?
}

suspend fun RemoteConfigurationDao.getFeature(key: String): RemoteFeatureEntity? {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM remote_features WHERE `key` = ? LIMIT 1", 1)
    query.bindString(1, key)
    return CoroutinesRoom.execute(database, false, RemoteQueryCallable(this, query, 0)) as RemoteFeatureEntity?
}

/**
 * Both tables are emptied and refilled in one transaction, so a reader sees the old configuration
 * or the new one, never a mix.
 */
suspend fun RemoteConfigurationDao.clearAndInsert(
    settings: List<RemoteSettingEntity>,
    features: List<RemoteFeatureEntity>,
) {
    database.withTransaction {
        CoroutinesRoom.execute(database, true, DeleteAllCallable(this, 0))
        CoroutinesRoom.execute(database, true, DeleteAllCallable(this, 1))
        CoroutinesRoom.execute(database, true, UpsertListCallable(this, settings, 0))
        CoroutinesRoom.execute(database, true, UpsertListCallable(this, features, 1))
    }
}
