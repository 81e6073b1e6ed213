/*
 * Holds a failure for the profile screen. Two errors are equal when their throwables are equal,
 * and toString prints Error(throwable=...).
 */
package com.welvivio.yasnomobile.ui.main.settings.profile;

import app.tasks.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileError {

    public final Throwable throwable;

    public ProfileError(Throwable th) {
        // Null is rejected here, so hashCode can call throwable.hashCode with no null check.
        Intrinsics.checkNotNullParameter(th, "throwable");
        this.throwable = th;
    }

    public String toString() {
        return HashCombiner.appendObjectAndClose(new StringBuilder("Error(throwable="), this.throwable, ")");
    }

    public int hashCode() {
        return this.throwable.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileError)) {
            return false;
        }
        // Equality is delegated to the throwable's own equals, so hashCode and equals agree.
        if (!Intrinsics.areEqual(this.throwable, ((ProfileError) obj).throwable)) {
            return false;
        }
        return true;
    }
}
