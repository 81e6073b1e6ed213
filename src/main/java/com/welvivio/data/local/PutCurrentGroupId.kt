package com.welvivio.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.putCurrentGroupId(groupId: String) {
    val key = UnclearSettingsStorageImpl.groupIdKey
    // The key comes from UnclearSettingsStorageImpl; this replaces any earlier group id.
    this[key] = groupId
}
