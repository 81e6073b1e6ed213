/*
 * Value-style event holding an account id. equals compares only accountId and hashCode is derived
 * from it, so instances for the same account are interchangeable in sets and comparisons.
 */
package com.welvivio.yasnomobile.ui.account.management;

import unnamed.ComposeHashHelpers;

public final class ShowAccountSettingsEvent extends ContractsManagementEvent {
    public final int accountId;

    public ShowAccountSettingsEvent(int i) {
        this.accountId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowAccountSettingsEvent)) {
            return false;
        }
        return this.accountId == ((ShowAccountSettingsEvent) obj).accountId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.accountId);
    }

    @Override
    public final String toString() {
        // Text starts with "ShowAccountSettingsEvent(accountId=" and the id is appended through
        // ComposeHashHelpers.
        return ComposeHashHelpers.appendIntStringToString(new StringBuilder("ShowAccountSettingsEvent(accountId="), this.accountId, ")");
    }
}
