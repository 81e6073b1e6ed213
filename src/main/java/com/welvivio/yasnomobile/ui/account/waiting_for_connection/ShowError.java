/*
 * Waiting-screen event carrying a Throwable to report, compared through the throwable's own
 * equals.
 */
package com.welvivio.yasnomobile.ui.account.waiting_for_connection;

import app.tasks.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends WaitingEvent {
    public final Throwable throwable;

    public ShowError(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }
        // areEqual accepts null on either side and otherwise delegates to the throwable's equals.
        return Intrinsics.areEqual(this.throwable, ((ShowError) obj).throwable);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls throwable.hashCode() directly, so it needs a non-null
        // throwable.
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendObjectAndClose(new StringBuilder("ShowError(throwable="), this.throwable, ")");
    }
}
