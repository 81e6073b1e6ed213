/*
 * Action carrying a maximum-value string, with equality and hashing based on that value and a
 * ShowMaxError(maxVal=...) text form.
 */
package com.welvivio.yasnomobile.ui.base.payment;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class ShowMaxError extends PaymentAmountAction {
    public final String maxVal;

    public ShowMaxError(String str) {
        this.maxVal = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMaxError)) {
            return false;
        }
        // Intrinsics.areEqual treats two null values as equal.
        if (!Intrinsics.areEqual(this.maxVal, ((ShowMaxError) obj).maxVal)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Returns the string's own hash, so errors with equal values hash alike, as equals
        // requires.
        return this.maxVal.hashCode();
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ShowMaxError(maxVal=");
        return ComposeHashHelpers.appendAndBuild(sb2, this.maxVal, ")");
    }
}
