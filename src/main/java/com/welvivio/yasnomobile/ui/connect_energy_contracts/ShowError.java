/*
 * Wraps a throwable for the effect collector to show. Equality follows the wrapped throwable via
 * areEqual, so two instances are equal exactly when their throwables are equal.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends Effect {

    public final Throwable throwable;

    @Override
    public String toString() {
        return "ShowError(throwable=" + this.throwable + ")";
    }

    public ShowError(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }
        ShowError showError = (ShowError) obj;
        return !Intrinsics.areEqual(this.throwable, showError.throwable) ? false : true;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if throwable is null, although equals accepts null.
        return this.throwable.hashCode();
    }
}
