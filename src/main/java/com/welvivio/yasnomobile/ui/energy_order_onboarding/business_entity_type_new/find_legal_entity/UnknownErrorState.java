/*
 * Legal entity state that wraps a Throwable, with equality and hashing passed on to that
 * throwable.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity;

import kotlin.jvm.internal.Intrinsics;

import app.tasks.HashCombiner;

/**
 * Error state holding the throwable of an unexpected failure.
 */
public final class UnknownErrorState extends LegalEntityState {
    public final Throwable throwable;

    @Override
    public final String toString() {
        // The text starts with UnknownError, not the class name.
        return HashCombiner.appendWithSuffix(new StringBuilder("UnknownError(throwable="), this.throwable, ")");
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
        if (!(other instanceof UnknownErrorState)) {
            return false;
        }
        // Throwable keeps Object's identity equals unless a subclass overrides it, so two states
        // usually match only when they hold the same exception object.
        return Intrinsics.areEqual(this.throwable, ((UnknownErrorState) other).throwable);
    }

    public UnknownErrorState(Throwable th) {
        this.throwable = th;
    }
}
