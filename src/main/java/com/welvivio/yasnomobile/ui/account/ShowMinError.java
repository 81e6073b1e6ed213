/*
 * Dialog action carrying a minimum value as a string; equals and hashCode are based on minVal
 * alone, so two actions with the same text are equal.
 */
package com.welvivio.yasnomobile.ui.account;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposeHashHelpers;

public final class ShowMinError extends AccountDialogAction {
    public final String minVal;

    /**
     * Unlike the other actions shown, this constructor accepts its value without a null check.
     */
    public ShowMinError(String minVal) {
        this.minVal = minVal;
    }

    public final String toString() {
        return ComposeHashHelpers.appendTwoStringsToString(new StringBuilder("ShowMinError(minVal="), this.minVal, ")");
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMinError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minVal, ((ShowMinError) obj).minVal)) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        return this.minVal.hashCode();
    }
}
