/*
 * Event carrying the current account name; two events are equal when the names are equal by
 * areEqual, and the hash is the name's hash.
 */
package com.welvivio.yasnomobile.ui.account;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class ShowEditAccountConfirmationEvent extends AccountEvent {
    public final String currentAccountName;

    /**
     * The name may be null here, since nothing checks it.
     */
    public ShowEditAccountConfirmationEvent(String str) {
        this.currentAccountName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowEditAccountConfirmationEvent)) {
            return false;
        }

        ShowEditAccountConfirmationEvent that = (ShowEditAccountConfirmationEvent) obj;
        if (!Intrinsics.areEqual(currentAccountName, that.currentAccountName)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null name makes this throw NullPointerException, although equals handles null through
        // areEqual.
        return currentAccountName.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.r(new StringBuilder("ShowEditAccountConfirmationEvent(currentAccountName="), currentAccountName, ")");
    }
}
