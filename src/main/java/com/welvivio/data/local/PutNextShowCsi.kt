/*
 * Records the given long under the CSI date key of a preferences edit.
 */
package com.welvivio.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.putNextShowCsi(date: Long) {
    val csiDateKey = SettingsStorageImpl.csiDateKey
    this[csiDateKey] = date
}
