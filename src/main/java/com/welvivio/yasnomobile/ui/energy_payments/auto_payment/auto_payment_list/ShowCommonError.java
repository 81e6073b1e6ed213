/*
 * List-screen error event whose message field is always null. No constructor sets the field, so
 * every instance is equal to every other.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list;

import unnamed.ComposeHashHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ShowCommonError extends AutoPaymentListEvent {
    /**
     * Initialised to null and final, so every instance holds null.
     */
    public final String message = null;

    public final String toString() {
        // Always renders as ShowCommonError(message=null).
        return ComposeHashHelpers.appendTwoStringsToString(new StringBuilder("ShowCommonError(message="), this.message, ")");
    }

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

    public final int hashCode() {
        String str = this.message;
        // A null message hashes to 0, which keeps hashCode consistent with equals for every
        // instance.
        return str == null ? 0 : str.hashCode();
    }
}
