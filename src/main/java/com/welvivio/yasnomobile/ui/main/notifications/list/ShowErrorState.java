/*
 * List-screen event carrying a Throwable; two events are equal when Intrinsics.areEqual finds
 * their throwables equal, which tolerates null and otherwise uses equals.
 */
package com.welvivio.yasnomobile.ui.main.notifications.list;

import app.tasks.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorState extends NotificationsListEvent {

    public final Throwable throwable;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowError(throwable=");
        return HashCombiner.appendObjectAndClose(sb, this.throwable, ")");
    }

    public ShowErrorState(Throwable th) {
        super();
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorState)) {
            return false;
        }
        ShowErrorState other = (ShowErrorState) obj;
        // Throwables usually compare by identity, so equality normally needs the very same
        // exception instance.
        if (Intrinsics.areEqual(this.throwable, other.throwable)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Expects a non-null throwable; with null this call throws NullPointerException.
        return this.throwable.hashCode();
    }
}
