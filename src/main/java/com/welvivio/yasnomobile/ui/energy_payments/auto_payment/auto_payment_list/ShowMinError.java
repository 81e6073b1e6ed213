/*
 * List-screen event carrying a lower-limit value as a string. Equality, hash and string form
 * depend only on that value.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list;

import unnamed.ComposeHashHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMinError extends AutoPaymentListEvent {
    public final String minValue;

    public ShowMinError(String str) {
        // Stored exactly as passed; nothing here checks for null.
        this.minValue = str;
    }

    public final String toString() {
        // The string form labels the field "minVal".
        return ComposeHashHelpers.appendTwoStringsToString(new StringBuilder("ShowMinError(minVal="), this.minValue, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMinError)) {
            return false;
        }
        ShowMinError showMinError = (ShowMinError) obj;
        // Intrinsics.areEqual returns true when both values are null.
        if (!Intrinsics.areEqual(this.minValue, showMinError.minValue)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This calls the field directly, so hashCode needs a non-null minValue.
        return this.minValue.hashCode();
    }
}
