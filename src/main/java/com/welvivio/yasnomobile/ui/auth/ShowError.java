/*
 * Value carrying a throwable to show as an error; equality and hash code come only from that
 * throwable, so two wrappers of the same throwable compare equal.
 */
package com.welvivio.yasnomobile.ui.auth;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError {
    public final Throwable throwable;

    public ShowError(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShowError(throwable=");
        builder.append(this.throwable);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ShowError)) {
            return false;
        }
        // Intrinsics.areEqual handles null on either side before calling the throwable's equals.
        if(!Intrinsics.areEqual(this.throwable, ((ShowError)other).throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }
}
