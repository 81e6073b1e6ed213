/*
 * Room DAO that keeps the remote configuration in two tables, features and settings, and clears or
 * refreshes both together. Each default method runs its two single-table calls in one transaction,
 * so if the second call fails, the first is rolled back.
 */
package com.welvivio.data.local.database.remote_configuration

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface RemoteConfigurationDao {
    @Transaction
    suspend fun deleteRemoteConfiguration() {
        deleteFeatures()
        deleteSettings()
    }

    @Query("DELETE FROM feature_table")
    suspend fun deleteFeatures()

    @Query("DELETE FROM settings_table")
    suspend fun deleteSettings()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFeatures(features: List<Feature>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSettings(settings: List<Setting>)

    /**
     * Rows whose keys already exist are replaced, but old rows missing from the new lists stay,
     * unless deleteRemoteConfiguration runs first.
     */
    @Transaction
    suspend fun upsertRemoteConfiguration(features: List<Feature>, settings: List<Setting>) {
        insertFeatures(features)
        insertSettings(settings)
    }
}
