/*
 * Error event holding an optional message, equal to another when the messages are equal or both
 * null.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history.details;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class ShowCommonErrorEvent extends PaymentsHistoryDetailsEvent {

    public final String message;

    public ShowCommonErrorEvent(String message) {
        // No null check, so the message may be null.
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ShowCommonErrorEvent))
            return false;
        ShowCommonErrorEvent showCommonErrorEvent = (ShowCommonErrorEvent) obj;
        if (!Intrinsics.areEqual(this.message, showCommonErrorEvent.message))
            return false;
        return true;
    }

    public final int hashCode() {
        String str = this.message;
        // A null message hashes to 0, matching Intrinsics.areEqual, which treats two nulls as
        // equal.
        return str == null ? 0 : str.hashCode();
    }

    public final String toString() {
        // Formats as ShowCommonError(message=...), with a null message printed as null.
        return ComposeHashHelpers.appendTwoStringsToString(new StringBuilder("ShowCommonError(message="), this.message, ")");
    }
}
