package com.welvivio.domain.models.user

/**
 * The user's security settings (the user_settings row): password confirmation and biometrics.
 */
data class UserSettings(
    @JvmField val isPasswordConfirmationRequired: Boolean,
    @JvmField val isBiometricConfirmationAllowed: Boolean,
    @JvmField val isBiometricSuggestedOnFirstPasswordSetup: Boolean,
)
