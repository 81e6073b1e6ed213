/*
 * Converts a nullable settings entity into nullable domain UserSettings, copying the three
 * confirmation and biometric flags one to one.
 */
package com.welvivio.data.repository

import com.welvivio.data.local.database.user.UserSettingsEntity
import kotlinx.coroutines.flow.FlowCollector
import com.welvivio.domain.models.user.UserSettings

class UserSettingsMapper(
    @JvmField val downstream: FlowCollector<UserSettings?>,
) : FlowCollector<UserSettingsEntity?> {

    override suspend fun emit(value: UserSettingsEntity?) {
        // A null entity still produces an emission, carrying null, rather than being skipped.
        val result = value?.let {
            UserSettings(
                isPasswordConfirmationRequired = it.isPasswordConfirmationRequired,
                isBiometricConfirmationAllowed = it.isBiometricConfirmationAllowed,
                isBiometricSuggestedOnFirstPasswordSetup = it.isBiometricSuggestedOnFirstPasswordSetup,
            )
        }
        downstream.emit(result)
    }
}
