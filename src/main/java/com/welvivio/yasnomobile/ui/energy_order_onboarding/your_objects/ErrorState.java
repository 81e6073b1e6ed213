/*
 * ObjectsEvent that wraps one non-null Throwable, with equality, hash and text form taken from
 * that throwable alone.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import kotlin.jvm.internal.Intrinsics;
import app.tasks.HashCombiner;

public final class ErrorState extends ObjectsEvent {

    public final Throwable throwable;

    public ErrorState(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        return Intrinsics.areEqual(this.throwable, ((ErrorState) obj).throwable);
    }

    public final int hashCode() {
        return this.throwable.hashCode();
    }

    public final String toString() {
        // Hands the prefix builder, the throwable and the closing parenthesis to
        // HashCombiner.appendWithSuffix, whose returned string becomes the result.
        return HashCombiner.appendWithSuffix(new StringBuilder("Error(throwable="), this.throwable, ")");
    }
}
