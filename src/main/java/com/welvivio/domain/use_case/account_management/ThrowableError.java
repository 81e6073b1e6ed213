/*
 * AccountManagementResult that wraps a Throwable. Equality is null-safe through areEqual. hashCode
 * calls the throwable's own hashCode, so hashing needs a non-null throwable. toString prints
 * Error(throwable=...) without the class name.
 */
package com.welvivio.domain.use_case.account_management;

import kotlin.jvm.internal.Intrinsics;

public final class ThrowableError extends AccountManagementResult {
    public final Throwable throwable;

    public ThrowableError(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThrowableError)) {
            return false;
        }
        return Intrinsics.areEqual(this.throwable, ((ThrowableError) other).throwable);
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(throwable=" + this.throwable + ")";
    }
}
