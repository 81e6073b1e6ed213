/*
 * Event carrying one account id. Equality and hash depend only on that id, so two events for the
 * same account compare equal. toString builds its text through ComposeHashHelpers.
 */
package com.welvivio.yasnomobile.ui.account.management;

import unnamed.ComposeHashHelpers;

public final class ShowAccountEvent extends ContractsManagementEvent {
    public final int accountId;

    public ShowAccountEvent(int i) {
        this.accountId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowAccountEvent)) {
            return false;
        }
        return this.accountId == ((ShowAccountEvent) obj).accountId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id itself, which matches equals.
        return Integer.hashCode(this.accountId);
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendIntStringToString(new StringBuilder("ShowAccountEvent(accountId="), this.accountId, ")");
    }
}
