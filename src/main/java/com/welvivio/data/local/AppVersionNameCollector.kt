/*
 * Adapts a Preferences flow into a nullable String flow by forwarding each snapshot's app version
 * entry, or null when it is unset.
 */
package com.welvivio.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AppVersionNameCollector(private val upstream: FlowCollector<String?>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) =
        upstream.emit(value[SettingsStorageImpl.appVersionKey])
}
