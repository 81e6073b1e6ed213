package com.welvivio.yasnomobile.ui.energy_order_onboarding;

import app.tasks.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class ShowError {
    public final Throwable throwable;

    public ShowError(Throwable th) {
        this.throwable = th;
    }

    /**
     * Two values are equal when their throwables compare equal under Intrinsics.areEqual. hashCode throws
     * NullPointerException if throwable is null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowError) && Intrinsics.areEqual(this.throwable, ((ShowError) obj).throwable);
    }

    public final int hashCode() {
        return this.throwable.hashCode();
    }

    public final String toString() {
        return HashCombiner.appendWithSuffix(new StringBuilder("ShowError(throwable="), this.throwable, ")");
    }
}
