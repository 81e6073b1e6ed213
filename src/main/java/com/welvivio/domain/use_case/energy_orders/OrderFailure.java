/*
 * Order error state wrapping a Throwable; equality delegates to the Throwable's equals, which is
 * identity for the standard Throwable classes.
 */
package com.welvivio.domain.use_case.energy_orders;

import kotlin.jvm.internal.Intrinsics;

public final class OrderFailure extends OrderErrorState {
    public final Throwable throwable;

    /**
     * Stored without a null check; with a null throwable, equals still compares through areEqual,
     * but hashCode throws NullPointerException.
     */
    public OrderFailure(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OrderFailure)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.throwable, ((OrderFailure) obj).throwable)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return unnamed.ComposeHashHelpers.appendAndBuild(new StringBuilder("Failed(throwable="), this.throwable, ")");
    }
}
