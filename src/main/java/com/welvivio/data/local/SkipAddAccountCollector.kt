/*
 * Emits true downstream only when the stored legacy build number equals DATA_VERSION, and false
 * for any other stored value.
 */
package com.welvivio.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SkipAddAccountCollector(private val upstream: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) =
        upstream.emit(
            value[SettingsStorageImpl.legacyBuildNumberKey] == SettingsStorageImpl.DATA_VERSION
        )
}
