package com.welvivio.data.local

import androidx.datastore.preferences.core.MutablePreferences

/**
 * The flag has its own key, so writing the build number leaves it as it is.
 */
internal fun MutablePreferences.putSkipAddAccount(isSkip: Boolean) {
    val legacyBuildNumberKey = SettingsStorageImpl.legacyBuildNumberKey
    // The flag is stored as an int: DATA_VERSION when skipped, 0 otherwise.
    this[legacyBuildNumberKey] = if (isSkip) SettingsStorageImpl.DATA_VERSION else 0
}
