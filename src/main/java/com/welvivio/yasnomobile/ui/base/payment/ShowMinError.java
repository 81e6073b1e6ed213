/*
 * Action carrying a minimum-value string, with equality and hashing based on that value and a
 * ShowMinError(minVal=...) text form.
 */
package com.welvivio.yasnomobile.ui.base.payment;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class ShowMinError extends PaymentAmountAction {
    public final String minVal;

    public ShowMinError(String str) {
        this.minVal = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMinError)) {
            return false;
        }
        // Intrinsics.areEqual treats two null values as equal.
        if (!Intrinsics.areEqual(this.minVal, ((ShowMinError) obj).minVal)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Returns the string's own hash, so errors with equal values hash alike, as equals
        // requires.
        return this.minVal.hashCode();
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ShowMinError(minVal=");
        return ComposeHashHelpers.appendAndBuild(sb2, this.minVal, ")");
    }
}
