/*
 * Security event carrying a failure; the collector hands its throwable to an error snackbar.
 * Construction rejects null, so hashCode needs no null check, and two instances are equal exactly
 * when their throwables are equal.
 */
package com.welvivio.yasnomobile.ui.main.settings.security;

import app.tasks.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityShowError
extends SecurityEvent {
    public final Throwable throwable;

    public SecurityShowError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SecurityShowError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.throwable, ((SecurityShowError)object).throwable)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.throwable.hashCode();
    }

    public final String toString() {
        return HashCombiner.appendObjectAndClose(new StringBuilder("ShowError(throwable="), this.throwable, ")");
    }
}
