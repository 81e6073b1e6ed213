/*
 * State wrapping the user's security settings. The two getters expose the password-confirmation
 * and biometric flags, and equals and hashCode follow the wrapped UserSettings.
 */
package com.welvivio.yasnomobile.ui.main.settings.security;

import kotlin.jvm.internal.Intrinsics;

import com.welvivio.domain.models.user.UserSettings;

public final class SecuritySettings extends SecurityState {

    public final UserSettings userSettings;

    public SecuritySettings(UserSettings userSettings2) {
        // Null is rejected here, so the getters and hashCode dereference userSettings without
        // checks.
        Intrinsics.checkNotNullParameter(userSettings2, "userSettings");
        this.userSettings = userSettings2;
    }

    /** Whether changes need the password (the password switch). */
    public final boolean getUsePasswordConfirmation() {
        // The collector shows this value on the second switch.
        return this.userSettings.isPasswordConfirmationRequired;
    }

    /** Whether biometrics may confirm instead (the biometric switch). */
    public final boolean isBiometricEnabled() {
        // The collector shows this value on the first switch.
        return this.userSettings.isBiometricConfirmationAllowed;
    }

    public String toString() {
        return "Settings(userSettings=" + this.userSettings + ")";
    }

    public int hashCode() {
        return this.userSettings.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecuritySettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userSettings, ((SecuritySettings) obj).userSettings)) {
            return false;
        }
        return true;
    }
}
