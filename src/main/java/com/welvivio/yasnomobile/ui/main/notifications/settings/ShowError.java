/*
 * Wraps an error for the notification settings screen as a value type, so two instances holding
 * equal throwables compare equal. toString renders as ShowError(throwable=...) using the
 * throwable's own text.
 */
package com.welvivio.yasnomobile.ui.main.notifications.settings;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError {
    public final Throwable throwable;

    /**
     * Two instances are equal when Intrinsics.areEqual holds for their throwables; the hash is the throwable's
     * own hashCode.
     */
    public ShowError(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowError(throwable=");
        sb.append(this.throwable);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }
        // Intrinsics.areEqual also counts two null throwables as equal, and otherwise defers to
        // the throwable's own equals.
        return Intrinsics.areEqual(this.throwable, ((ShowError) obj).throwable);
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }
}
