/*
 * AddressEffect carrying a non-null Throwable, with equality, hash and text all taken from that
 * throwable.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends AddressEffect {
    public final Throwable throwable;

    public ShowError (Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public boolean equals (Object other){
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowError)) {
            return false;
        }

        ShowError otherError = (ShowError) other;
        // For throwable classes that keep identity equals, two ShowError values match only when
        // they wrap the very same object.
        return Intrinsics.areEqual(this.throwable, otherError.throwable);
    }

    @Override
    public int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ShowError(throwable=");
        return builder.append(this.throwable).append(")").toString();
    }
}
