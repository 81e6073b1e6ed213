/*
 * One-off view event carrying an error message for the edit screen, compared by value.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment;

import kotlin.jvm.internal.Intrinsics;

public final class ShowCommonError extends ViewEvent {

    /**
     * May be null; equals and hashCode both allow that, and a null message hashes to 0.
     */
    public final String message;

    public ShowCommonError(String str) {
        this.message = str;
    }

    @Override
    public final String toString() {
        // The prefix is built here, and the message and the closing bracket are handed to
        // appendTwoStringsToString.
        StringBuilder sb = new StringBuilder("ShowCommonError(message=");
        return unnamed.ComposeHashHelpers.appendTwoStringsToString(sb, this.message, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowCommonError)) {
            return false;
        }
        ShowCommonError showCommonError = (ShowCommonError) obj;
        if (!Intrinsics.areEqual(this.message, showCommonError.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
