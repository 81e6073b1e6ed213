/*
 * Carries a Throwable so the screen can show it as an error message. Equality and hash code depend
 * only on the throwable. Throwable does not override equals, so two ShowError values are usually
 * equal only when they wrap the same throwable instance.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connected_energy_contracts;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError {

    public final Throwable throwable;

    public ShowError(Throwable throwable) {
        // A null throwable fails here instead of when the message is shown.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final String toString() {
        return unnamed.ComposeHashHelpers.appendAndClose(new StringBuilder("ShowError(throwable="), this.throwable, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }
        ShowError showError = (ShowError) obj;
        if (Intrinsics.areEqual(this.throwable, showError.throwable)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }
}
