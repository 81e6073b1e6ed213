/*
 * Business-details result that wraps one Throwable, with equality, hashing and text all derived
 * from that throwable.
 */
package com.welvivio.domain.use_case.energy_orders.business_details;

import app.tasks.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends BusinessDetailsResult {
    public final Throwable throwable;

    @Override
    public final String toString() {
        // Starts the text with Error(throwable= and passes the builder, the throwable and the
        // closing parenthesis to HashCombiner.appendWithSuffix, whose result is returned as the
        // string.
        return HashCombiner.appendWithSuffix(new StringBuilder("Error(throwable="), throwable, ")");
    }

    public ErrorResult(Throwable throwable) {
        this.throwable = throwable;
    }

    /**
     * Two errors are equal when Intrinsics.areEqual accepts their throwables. A different result type is never
     * equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorResult)) {
            return false;
        }
        ErrorResult other = (ErrorResult) o;
        if (!Intrinsics.areEqual(throwable, other.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the throwable, matching equals, so two results with equal throwables get the
        // same hash.
        return throwable.hashCode();
    }
}
