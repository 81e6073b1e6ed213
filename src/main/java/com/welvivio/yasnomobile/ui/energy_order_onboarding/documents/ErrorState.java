/*
 * An event carrying a Throwable; DocumentsFlowCollector shows it as an error on the fragment's
 * view, and equality, hashing and toString use only that throwable.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents;

import app.tasks.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends DocumentsUiEvent {
    public final Throwable throwable;

    public ErrorState(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        // Throwable keeps identity equality, so two events are equal only when they hold the same
        // exception object.
        return Intrinsics.areEqual(this.throwable, ((ErrorState) obj).throwable);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null throwable, unlike equals, which handles null.
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(throwable=");
        return HashCombiner.appendWithSuffix(sb, this.throwable, ")");
    }
}
