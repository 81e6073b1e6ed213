/*
 * Holds an error for the new order-complete screen. Because Throwable keeps Object's equals, two
 * instances are equal only when they wrap the very same Throwable object.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete_new;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError {
    public final Throwable throwable;

    public ShowError(Throwable throwable) {
        this.throwable = throwable;
    }

    public final String toString() {
        return "ShowError(throwable=" + throwable + ")";
    }

    public final int hashCode() {
        // Requires a non-null throwable; a null one makes this throw NullPointerException, while
        // equals would still accept it.
        return throwable.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowError)) return false;
        ShowError that = (ShowError) other;
        return Intrinsics.areEqual(this.throwable, that.throwable);
    }
}
