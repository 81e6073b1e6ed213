/*
 * ResourceState that carries a ResourceException reason, which may be null. Equality compares
 * reasons with null-safe areEqual. hashCode falls back to 0 for a null reason, so equal objects
 * hash alike. toString prints Error(reason=...), the same text as ErrorWithReason.
 */
package com.welvivio.domain.use_case.account_management;

import com.welvivio.domain.exceptions.ResourceException;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceError extends ResourceState {
    public final ResourceException reason;

    public ResourceError(ResourceException reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceError)) {
            return false;
        }
        ResourceError error = (ResourceError) other;
        return Intrinsics.areEqual(this.reason, error.reason);
    }

    @Override
    public final int hashCode() {
        ResourceException resourceException = this.reason;
        if (resourceException != null) {
            return resourceException.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Error(reason=" + this.reason + ")";
    }
}
