/*
 * Event carrying a Throwable; equality and hash come from that throwable, which keeps Object's
 * identity-based equals unless a subclass overrides it.
 */
package com.welvivio.yasnomobile.ui.account;

import app.tasks.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorEvent extends AccountEvent {
    public final Throwable throwable;

    public ShowErrorEvent(Throwable throwable) {
        // Rejects null, which hashCode needs because it calls the throwable's hashCode.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorEvent)) {
            return false;
        }

        ShowErrorEvent that = (ShowErrorEvent) obj;
        if (!Intrinsics.areEqual(throwable, that.throwable)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return throwable.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendObjectAndClose(new StringBuilder("ShowError(throwable="), throwable, ")");
    }
}
