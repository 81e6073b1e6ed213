/*
 * AccountManagementState that carries a ResourceException reason, which may be null. Two values
 * are equal when their reasons are equal or both null. hashCode gives the reason's hash, or 0 for
 * null, so it agrees with equals.
 */
package com.welvivio.domain.use_case.account_management;

import com.welvivio.domain.exceptions.ResourceException;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorWithReason extends AccountManagementState {
    public final ResourceException reason;

    public ErrorWithReason(ResourceException reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorWithReason)) {
            return false;
        }
        ErrorWithReason errorWithReason2 = (ErrorWithReason) other;
        return Intrinsics.areEqual(this.reason, errorWithReason2.reason);
    }

    @Override
    public final int hashCode() {
        ResourceException resourceException = this.reason;
        if (resourceException == null) {
            return 0;
        }
        return resourceException.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the same Error(reason=...) text as ResourceError, so the string alone does not
        // tell the two apart.
        return "Error(reason=" + this.reason + ")";
    }
}
