/*
 * Turns each preferences snapshot into the stored build number and passes it downstream. A missing
 * key gives null rather than an error.
 */
package com.welvivio.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class AppBuildNumberCollector(
    private val downstream: FlowCollector<Int?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val buildNumberKey = SettingsStorageImpl.buildNumberKey
        downstream.emit(value[buildNumberKey])
    }
}
