/*
 * The error case of RecurrentPaymentsResult, wrapping a Throwable. It is equal to another by
 * Intrinsics.areEqual on the throwables, with hash and text taken from the same value.
 */
package com.welvivio.domain.use_case.payments.recurrent;

import kotlin.jvm.internal.Intrinsics;

public final class RecurrentPaymentsError extends RecurrentPaymentsResult {
    public final Throwable throwable;

    public RecurrentPaymentsError(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecurrentPaymentsError)) {
            return false;
        }
        if (Intrinsics.areEqual(this.throwable, ((RecurrentPaymentsError) obj).throwable)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is labelled Error, not the class name.
        return "Error(throwable=" + this.throwable + ")";
    }
}
