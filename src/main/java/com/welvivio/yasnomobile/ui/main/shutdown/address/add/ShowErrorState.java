/*
 * A UI effect carrying a required Throwable; a null argument throws at construction. equals and
 * hashCode defer to the throwable's own, so for Throwable types with Object's equality, two
 * effects match only when they hold the same instance.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorState extends UiEffect {
    public final Throwable throwable;

    public ShowErrorState(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowErrorState)) return false;
        ShowErrorState other = (ShowErrorState)o;
        if (!Intrinsics.areEqual(this.throwable, other.throwable)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Needs no null check, because the constructor rejects null.
        return this.throwable.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder_ = new StringBuilder("ShowError(throwable=");
        return unnamed.ComposeHashHelpers.appendAndClose(builder_, this.throwable, ")");
    }
}
