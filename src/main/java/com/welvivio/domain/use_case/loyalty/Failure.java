/*
 * The failure case of LoyaltyResult, wrapping a Throwable. Two instances are equal when their
 * throwables match under Intrinsics.areEqual, which also treats two nulls as equal. hashCode and
 * toString are taken from the same throwable.
 */
package com.welvivio.domain.use_case.loyalty;

import kotlin.jvm.internal.Intrinsics;

public final class Failure extends LoyaltyResult {
    public final Throwable throwable;

    public Failure(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) obj;
        if (Intrinsics.areEqual(this.throwable, failure.throwable)) {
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
        return "Failure(throwable=" + this.throwable + ")";
    }
}
