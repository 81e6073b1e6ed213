/*
 * Error event whose message field starts as null. Equality compares messages with a null-tolerant
 * check, and hashCode maps a null message to 0.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.info_auto_payment;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class ShowCommonError extends AutoPaymentInfoEvent {
    public final String message = null;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowCommonError)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ShowCommonError) obj).message);
    }

    @Override
    public int hashCode() {
        String str = this.message ;
        // A null message hashes to 0; any other message uses the string's own hash, which stays
        // consistent with the null-tolerant equals.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        return ComposeHashHelpers.appendAndClose(new StringBuilder("ShowCommonError(message="), this.message, ")");
    }

}
