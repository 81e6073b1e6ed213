/*
 * Action carrying the maximum value as a String; two actions are equal when the strings are equal
 * by areEqual.
 */
package com.welvivio.yasnomobile.ui.account;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class ShowMaxError extends AccountDialogAction {
    public final String maxValue;

    /**
     * Null is accepted here, but hashCode then throws NullPointerException because it calls
     * hashCode on the value.
     */
    public ShowMaxError(String str) {
        this.maxValue = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMaxError)) {
            return false;
        }

        ShowMaxError that = (ShowMaxError) obj;
        if (!Intrinsics.areEqual(maxValue, that.maxValue)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return maxValue.hashCode();
    }

    @Override
    public final String toString() {
        // The text label is "maxVal=", not the field name maxValue.
        return ComposeHashHelpers.r(new StringBuilder("ShowMaxError(maxVal="), maxValue, ")");
    }
}
