/*
 * Passes each settings value to the downstream collector, substituting UserSettings with all three
 * flags false when the upstream value is null.
 */
package com.welvivio.domain.use_case.user

import kotlinx.coroutines.flow.FlowCollector
import com.welvivio.domain.models.user.UserSettings

class UserSettingsCollector(private val downstream: FlowCollector<UserSettings>) : FlowCollector<UserSettings?> {
    override suspend fun emit(value: UserSettings?) {
        val settingsOrDefault = value ?: UserSettings(false, false, false)
        return downstream.emit(settingsOrDefault)
    }
}
