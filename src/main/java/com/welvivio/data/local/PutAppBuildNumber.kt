/*
 * Writes the build number into a preferences edit, replacing any earlier stored value.
 */
package com.welvivio.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.putAppBuildNumber(buildNumber: Int) {
    val buildNumberKey = SettingsStorageImpl.buildNumberKey
    this[buildNumberKey] = buildNumber
}
