/*
 * Error event for the account book screen. Its message is always null, so every two instances
 * compare equal and share hash code 0.
 */
package com.welvivio.yasnomobile.ui.account.account_book;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class ShowCommonError {
    /**
     * Initialized to null and final, so no instance ever carries a message.
     */
    public final String message = null;

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendTwoStringsToString(new StringBuilder("ShowCommonError(message="), message, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowCommonError)) return false;
        ShowCommonError other = (ShowCommonError) o;
        if (!Intrinsics.areEqual(message, other.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (message == null ? 0 : message.hashCode());
        return result;
    }
}
