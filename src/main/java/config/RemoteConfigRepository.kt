package config

/**
 * The remote configuration: settings and feature switches that the backend sends and the app
 * keeps in its database. RemoteConfigurationRepositoryImpl implements it.
 */
interface RemoteConfigRepository {

    /** The setting's value, trimmed, or null when the key is unknown; a refresh runs first when asked. */
    suspend fun getSettingValue(key: String, isRelevantOptionalSetting: Boolean): String?

    /** The setting's JSON value read as [clazz], or null when the key is unknown or the JSON does not fit. */
    suspend fun <T> getSettingObj(key: String, fresh: Boolean, clazz: Class<T>): T?

    /** Whether the feature is on; [defaultValue] when the key is unknown. */
    suspend fun isFeatureEnabled(key: String, isBooleanResult: Boolean, defaultValue: Boolean): Boolean

    /** Replaces the stored configuration with the backend's; a failure keeps the stored one. */
    suspend fun refresh()

    /** Removes the stored configuration (on sign-out). */
    suspend fun deleteConfiguration()
}
