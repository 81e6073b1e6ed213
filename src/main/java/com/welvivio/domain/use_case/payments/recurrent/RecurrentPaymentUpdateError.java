/*
 * The error case of RecurrentPaymentUpdateResult, wrapping a Throwable. Equality compares
 * throwables with Intrinsics.areEqual, and hash and text reuse that throwable.
 */
package com.welvivio.domain.use_case.payments.recurrent;

import kotlin.jvm.internal.Intrinsics;

public final class RecurrentPaymentUpdateError extends RecurrentPaymentUpdateResult {
    public final Throwable throwable;

    public RecurrentPaymentUpdateError(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecurrentPaymentUpdateError)) {
            return false;
        }
        if (Intrinsics.areEqual(this.throwable, ((RecurrentPaymentUpdateError) obj).throwable)) {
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
