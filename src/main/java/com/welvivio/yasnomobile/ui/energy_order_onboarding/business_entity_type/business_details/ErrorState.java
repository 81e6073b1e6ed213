/*
 * Event carrying a failure to the screen. Despite its name, it extends BusinessDetailsEvent, and
 * the event collector shows its throwable on the fragment's view. Equality and hash follow the
 * wrapped throwable.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends BusinessDetailsEvent {
    public final Throwable throwable;

    public ErrorState(Throwable throwable) {
        // Rejects null at construction, so hashCode and the collector's error display always get a
        // real throwable.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState other = (ErrorState) obj;

        if (!Intrinsics.areEqual(this.throwable, other.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public String toString() {
        return "Error(throwable=" + this.throwable + ")";
    }
}
