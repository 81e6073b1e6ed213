/*
 * Stores the version name in a preferences edit, replacing any earlier stored value.
 */
package com.welvivio.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.putAppVersionName(versionName: String) {
    val appVersionKey = SettingsStorageImpl.appVersionKey
    this[appVersionKey] = versionName
}
