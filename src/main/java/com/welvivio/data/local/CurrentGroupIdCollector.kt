/*
 * Forwards each Preferences snapshot's group id entry to the wrapped collector, emitting null
 * whenever that key is absent.
 */
package com.welvivio.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class CurrentGroupIdCollector(private val upstream: FlowCollector<String?>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) =
        upstream.emit(value[GroupSettingsStorageImpl.groupIdKey])
}
