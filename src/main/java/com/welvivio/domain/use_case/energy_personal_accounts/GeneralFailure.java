/*
 * Failure result wrapping the throwable that caused it; toString prints General(throwable=...).
 */
package com.welvivio.domain.use_case.energy_personal_accounts;

import app.tasks.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralFailure extends AccountFailure {
    public final Throwable throwable;

    public GeneralFailure(Throwable throwable) {
        super();
        this.throwable = throwable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GeneralFailure)) {
            return false;
        } else {
            GeneralFailure failure = (GeneralFailure)other;
            // Throwable does not override equals, so two failures are equal only when they hold
            // the same throwable object, not merely ones with the same message.
            return Intrinsics.areEqual(this.throwable, failure.throwable);
        }
    }

    @Override
    public int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public String toString() {
        return HashCombiner.appendObjectAndClose(new StringBuilder("General(throwable="), this.throwable, ")");
    }
}
