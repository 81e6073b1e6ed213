/*
 * Event carrying a Throwable that the screen should report as an error.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends SentOrderDetailsEvent {
    public final Throwable throwable;

    public ShowError(Throwable throwable) {
        super();
        this.throwable = throwable;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowError)) {
            return false;
        }
        // Throwable keeps Object's identity equals, so unless an exception class overrides it,
        // only events holding the same exception object are equal.
        return Intrinsics.areEqual(this.throwable, ((ShowError) other).throwable);
    }

    public int hashCode() {
        // This needs a non-null throwable, or hashing throws.
        return this.throwable.hashCode();
    }

    public String toString() {
        return "ShowError(throwable=" + this.throwable + ")";
    }
}
