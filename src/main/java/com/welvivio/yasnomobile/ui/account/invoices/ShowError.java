/*
 * AccountInvoicesEvent variant carrying an error message, which may be null.
 */
package com.welvivio.yasnomobile.ui.account.invoices;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class ShowError extends AccountInvoicesEvent {
    public final String message;

    public ShowError(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowError)) {
            return false;
        } else {
            ShowError that = (ShowError) other;
            // Intrinsics.areEqual treats two null messages as equal.
            if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null message hashes to 0, matching the null-tolerant equals.
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public final String toString() {
        // The text is assembled by ComposeHashHelpers from the prefix, the message, which may be
        // null, and the closing parenthesis.
        return ComposeHashHelpers.appendTwoStringsToString(new StringBuilder("ShowError(message="), this.message, ")");
    }
}
