/*
 * Reduces each Preferences snapshot to its access token entry and forwards that, or null when no
 * token is stored.
 */
package com.welvivio.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class TokenFlowCollector(private val upstream: FlowCollector<String?>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) =
        upstream.emit(value[TokenStorageImpl.AccessTokenKey])
}
