/*
 * List-screen event carrying an upper-limit value as a string. Equality, hash and string form
 * depend only on that value.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list;

import unnamed.ComposeHashHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMaxError extends AutoPaymentListEvent {
    public final String maxValue;

    public ShowMaxError(String str) {
        // Stored exactly as passed; nothing here checks for null.
        this.maxValue = str;
    }

    public final String toString() {
        // The string form labels the field "maxVal".
        return ComposeHashHelpers.appendTwoStringsToString(new StringBuilder("ShowMaxError(maxVal="), this.maxValue, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMaxError)) {
            return false;
        }
        ShowMaxError showMaxError = (ShowMaxError) obj;
        // Intrinsics.areEqual returns true when both values are null.
        if (!Intrinsics.areEqual(this.maxValue, showMaxError.maxValue)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This calls the field directly, so hashCode needs a non-null maxValue.
        return this.maxValue.hashCode();
    }
}
