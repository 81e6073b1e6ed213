/*
 * Action carrying a Throwable to show as an error. Throwable keeps Object's equals, so unless a
 * subclass overrides it, two ShowError values are equal only when they hold the very same
 * throwable object.
 */
package com.welvivio.yasnomobile.ui.account;

import app.tasks.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends AccountDialogAction {
    public final Throwable throwable;

    public ShowError(Throwable throwable) {
        // Null is rejected, so hashCode and toString always have a throwable to read.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }

        ShowError that = (ShowError) obj;
        if (!Intrinsics.areEqual(throwable, that.throwable)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return throwable.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendObjectAndClose(new StringBuilder("ShowError(throwable="), throwable, ")");
    }
}
