/*
 * Holds a throwable, and its equality, hash and text form are all driven by that throwable alone.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.details;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorData {

    public final Throwable throwable;

    public ErrorData(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final String toString() {
        // Starts from "Error(throwable=" and hands the throwable and a closing ")" to a helper.
        return unnamed.ComposeHashHelpers.appendAndClose(new StringBuilder("Error(throwable="), this.throwable, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorData)) {
            return false;
        }
        ErrorData error = (ErrorData) other;
        // Intrinsics.areEqual is null-safe. Throwable does not override equals, so unless a
        // subclass does, two instances are equal only when they hold the same throwable instance.
        if (!Intrinsics.areEqual(this.throwable, error.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }
}
