/*
 * Result event carrying a throwable to show as a general error; the throwable must be non-null.
 * Throwable does not override equals or hashCode, so two events are equal only when they hold the
 * same throwable instance, unless a subclass overrides equals. toString is built through
 * HashCombiner.appendWithSuffix with the ShowCommonError(throwable= prefix and a closing
 * parenthesis.
 */
package com.welvivio.yasnomobile.ui.energy_payments.result;

import kotlin.jvm.internal.Intrinsics;

import app.tasks.HashCombiner;

public final class ShowCommonError extends PaymentResultEvent {
    public final Throwable throwable;

    public ShowCommonError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowCommonError)) {
            return false;
        }
        return Intrinsics.areEqual(this.throwable, ((ShowCommonError) obj).throwable);
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendWithSuffix(new StringBuilder("ShowCommonError(throwable="), this.throwable, ")");
    }
}
