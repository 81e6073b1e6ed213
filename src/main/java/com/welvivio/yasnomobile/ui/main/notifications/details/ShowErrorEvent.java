/*
 * Details-screen event carrying a Throwable; two events are equal when their throwables are equal
 * under Intrinsics.areEqual, which is null-tolerant and otherwise calls equals.
 */
package com.welvivio.yasnomobile.ui.main.notifications.details;

import app.tasks.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorEvent extends NotificationDetailsEvent {

    public final Throwable throwable;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowError(throwable=");
        return HashCombiner.appendObjectAndClose(sb, this.throwable, ")");
    }

    public ShowErrorEvent(Throwable throwable) {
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
        ShowErrorEvent other = (ShowErrorEvent) obj;
        // Most Throwable types keep identity equality, so two events are usually equal only when
        // they hold the same instance.
        if (Intrinsics.areEqual(this.throwable, other.throwable)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null throwable; with null this call throws NullPointerException.
        return this.throwable.hashCode();
    }
}
