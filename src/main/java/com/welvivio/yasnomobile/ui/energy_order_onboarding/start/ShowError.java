/*
 * Start screen effect that carries an error to show. Throwable keeps Object's equals, so two
 * effects are equal only when they wrap the same Throwable object. hashCode needs a non-null
 * throwable, or it throws NullPointerException.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends StartEffect {
    public final Throwable throwable;

    public ShowError(Throwable throwable) {
        this.throwable = throwable;
    }

    public final int hashCode() {
        return throwable.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowError)) return false;
        ShowError that = (ShowError) other;
        return Intrinsics.areEqual(this.throwable, that.throwable);
    }

    public final String toString() {
        return "ShowError(throwable=" + throwable + ")";
    }
}
