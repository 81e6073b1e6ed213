/*
 * Event carrying a message that EventCollector with kind 0 shows as a toast.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError {
    public final String message;

    public ShowError(String message) {
        this.message = message;
    }

    public String toString() {
        return "ShowError(message=" + this.message + ")";
    }

    /**
     * Two events are equal when their messages are equal, and two null messages count as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowError)) {
            return false;
        }
        ShowError showError = (ShowError) other;
        return Intrinsics.areEqual(message, showError.message);
    }

    public int hashCode() {
        return message.hashCode();
    }
}
