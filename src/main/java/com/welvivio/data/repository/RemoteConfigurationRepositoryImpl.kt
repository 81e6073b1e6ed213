/*
 * Serves remote settings and feature flags from a local table, optionally refreshing it from the
 * configuration service first. refresh replaces settings and features together in one
 * clearAndInsert call, and all reads go through the DAO, so reads after a failed refresh see the
 * previous data.
 */
package com.welvivio.data.repository

import app.remote.api.ConfigurationService
import com.welvivio.data.local.database.remote_configuration.RemoteConfigurationDao
import com.welvivio.data.local.database.remote_configuration.RemoteFeatureEntity
import com.welvivio.data.local.database.remote_configuration.RemoteSettingEntity
import com.welvivio.data.local.database.remote_configuration.clearAndInsert
import com.welvivio.data.local.database.remote_configuration.getFeature
import com.welvivio.data.local.database.remote_configuration.getSetting
import com.squareup.moshi.Moshi
import com.welvivio.data.remote.dto.RemoteFeatureDto
import com.welvivio.data.remote.dto.RemoteSettingDto
import config.RemoteConfigRepository
import kotlin.coroutines.cancellation.CancellationException

class RemoteConfigurationRepositoryImpl(
    private val remoteConfigurationApi: ConfigurationService,
    private val remoteConfigurationDao: RemoteConfigurationDao
) : RemoteConfigRepository {

    override suspend fun getSettingValue(key: String, fresh: Boolean): String? {
        if (fresh) refresh()
        // Returns null when no row has this key; otherwise the stored value with surrounding
        // whitespace removed.
        return remoteConfigurationDao.getSetting(key)?.value?.trim()
    }

    /**
     * Builds a new Moshi instance on every call; a missing setting and JSON that fails to parse
     * into clazz both give null.
     */
    override suspend fun <T> getSettingObj(key: String, fresh: Boolean, clazz: Class<T>): T? =
        getSettingValue(key, fresh)?.let { json ->
            runCatching { Moshi.Builder().build().adapter(clazz).fromJson(json) }.getOrNull()
        }

    override suspend fun isFeatureEnabled(
        key: String,
        fresh: Boolean,
        default: Boolean
    ): Boolean {
        if (fresh) refresh()
        // default is used only when the feature row is absent, not when the feature is stored as
        // disabled.
        return remoteConfigurationDao.getFeature(key)?.isEnabled ?: default
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun refresh() {
        try {
            val response = remoteConfigurationApi.fetchConfiguration(null)
            remoteConfigurationDao.clearAndInsert(
                buildList {
                    addAll((response.settings as List<RemoteSettingDto>).map { RemoteSettingEntity(it.key, it.label, it.value) })
                },
                (response.features as List<RemoteFeatureDto>).map { RemoteFeatureEntity(it.name, it.isEnabled) }
            )
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being swallowed
            // by the generic catch below.
            throw e
        } catch (e: Exception) {
            // Keep the cached configuration on failure
        }
    }

    override suspend fun deleteConfiguration() {
        // Afterwards, setting lookups return null and feature lookups return their default until
        // the next refresh.
        remoteConfigurationDao.clearAndInsert(emptyList(), emptyList())
    }
}
