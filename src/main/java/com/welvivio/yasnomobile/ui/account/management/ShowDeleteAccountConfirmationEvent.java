/*
 * Event holding one account id; equals and hashCode use only accountId.
 */
package com.welvivio.yasnomobile.ui.account.management;

import unnamed.ComposeHashHelpers;

public final class ShowDeleteAccountConfirmationEvent extends ContractsManagementEvent {
    public final int accountId;

    public ShowDeleteAccountConfirmationEvent(int i) {
        this.accountId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDeleteAccountConfirmationEvent)) {
            return false;
        }
        // Any two instances with the same id are equal, whether or not they are the same object.
        return this.accountId == ((ShowDeleteAccountConfirmationEvent) obj).accountId;
    }

    @Override
    public final int hashCode() {
        // The hash is Integer.hashCode of the id, so equal events always share a hash bucket.
        return Integer.hashCode(this.accountId);
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendIntStringToString(new StringBuilder("ShowDeleteAccountConfirmationEvent(accountId="), this.accountId, ")");
    }
}
