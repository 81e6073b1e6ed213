package com.welvivio.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.putCurrentGroupId(groupId: String) {
    val key = GroupSettingsStorageImpl.groupIdKey
    // The key comes from GroupSettingsStorageImpl; this replaces any earlier group id.
    this[key] = groupId
}
