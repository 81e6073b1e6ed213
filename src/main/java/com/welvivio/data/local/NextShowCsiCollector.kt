/*
 * Turns each Preferences snapshot into its stored csi date Long, or null if unset, for the wrapped
 * collector.
 */
package com.welvivio.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class NextShowCsiCollector(private val upstream: FlowCollector<Long?>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) =
        upstream.emit(value[SettingsStorageImpl.csiDateKey])
}
