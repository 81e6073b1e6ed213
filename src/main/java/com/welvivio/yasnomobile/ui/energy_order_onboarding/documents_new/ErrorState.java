/*
 * An event carrying a non-null Throwable, which DocumentsNewEventCollector shows in an error
 * snackbar when the fragment view exists.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends DocumentsNewEvent {
    public final Throwable throwable;

    public ErrorState(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }

        ErrorState otherSuccess = (ErrorState) other;
        // Equality goes to the throwable's equals, which for Throwable's own inherited equals
        // means the same instance; two errors with the same message can still differ.
        if (!Intrinsics.areEqual(this.throwable, otherSuccess.throwable)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The constructor's null check lets this call hashCode without a guard.
        return this.throwable.hashCode();
    }

    @Override
    public String toString() {
        Throwable throwable = this.throwable;
        return "Error(throwable=" + throwable + ")";
    }
}
