/*
 * One-off event that carries a Throwable for the screen to report as an error.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_entrepreneur;

import kotlin.jvm.internal.Intrinsics;

import app.tasks.HashCombiner;

/**
 * Event asking the screen to show an error for the given throwable.
 */
public final class ShowErrorEvent extends EntrepreneurEvent {
    public final Throwable throwable;

    @Override
    public final String toString() {
        // The text begins with ShowError rather than the class name.
        return HashCombiner.appendWithSuffix(new StringBuilder("ShowError(throwable="), this.throwable, ")");
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowErrorEvent)) {
            return false;
        }
        // Throwable keeps Object's identity equals unless a subclass overrides it, so two events
        // usually match only when they hold the same exception object.
        return Intrinsics.areEqual(this.throwable, ((ShowErrorEvent) other).throwable);
    }

    public ShowErrorEvent(Throwable th) {
        this.throwable = th;
    }
}
