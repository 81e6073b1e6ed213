/*
 * Immutable value for one user_settings row, holding an id and three flags, with equals, hashCode
 * and toString over all four fields. Its constructor takes id first, while the adapters bind id
 * last.
 */
package com.welvivio.data.local.database.user;

import unnamed.ComposeHashHelpers;

public final class UserSettingsEntity {
    /**
     * Key column of user_settings; the update adapter uses it in the WHERE clause.
     */
    public final int id;
    public final boolean isBiometricConfirmationAllowed;
    public final boolean isPasswordConfirmationRequired;
    public final boolean isBiometricSuggestedOnFirstPasswordSetup;

    public UserSettingsEntity(int id, boolean isPasswordConfirmationRequired, boolean isBiometricConfirmationAllowed, boolean isBiometricSuggestedOnFirstPasswordSetup) {
        this.isPasswordConfirmationRequired = isPasswordConfirmationRequired;
        this.isBiometricConfirmationAllowed = isBiometricConfirmationAllowed;
        this.isBiometricSuggestedOnFirstPasswordSetup = isBiometricSuggestedOnFirstPasswordSetup;
        this.id = id;
    }

    /**
     * Compares the three flags before id and returns false at the first difference.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserSettingsEntity)) {
            return false;
        }
        UserSettingsEntity userSettingsEntity = (UserSettingsEntity) other;
        if (this.isPasswordConfirmationRequired != userSettingsEntity.isPasswordConfirmationRequired) {
            return false;
        }
        if (this.isBiometricConfirmationAllowed != userSettingsEntity.isBiometricConfirmationAllowed) {
            return false;
        }
        if (this.isBiometricSuggestedOnFirstPasswordSetup != userSettingsEntity.isBiometricSuggestedOnFirstPasswordSetup) {
            return false;
        }
        return this.id == userSettingsEntity.id;
    }

    public final int hashCode() {
        // Starts from isPasswordConfirmationRequired's hash times 31 and folds in the other two
        // flags through ComposeHashHelpers with multiplier 31. It then adds id's hash without a
        // final multiply.
        return Integer.hashCode(this.id) + ComposeHashHelpers.combineBooleanHash(this.isBiometricSuggestedOnFirstPasswordSetup, ComposeHashHelpers.combineBooleanHash(this.isBiometricConfirmationAllowed, Boolean.hashCode(this.isPasswordConfirmationRequired) * 31, 31), 31);
    }

    public final String toString() {
        // Lists the flags first and id last, unlike the constructor's argument order.
        StringBuilder m = new StringBuilder("UserSettingsEntity(isPasswordConfirmationRequired=");
        m.append(this.isPasswordConfirmationRequired);
        m.append(", isBiometricConfirmationAllowed=");
        m.append(this.isBiometricConfirmationAllowed);
        m.append(", isBiometricSuggestedOnFirstPasswordSetup=");
        m.append(this.isBiometricSuggestedOnFirstPasswordSetup);
        m.append(", id=");
        return ComposeHashHelpers.appendIntCharToString(m, this.id, ')');
    }
}
