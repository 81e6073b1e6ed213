/*
 * Effect carrying a Throwable that the screen passes on to be shown as an error on its view.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings;

import kotlin.jvm.internal.Intrinsics;

import app.tasks.HashCombiner;

public final class ShowError extends Effect {
    public final Throwable throwable;

    public ShowError(Throwable th) {
        this.throwable = th;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Throwable keeps identity equals unless a subclass overrides it, so two instances
            // usually match only when they hold the same exception object.
            return (obj instanceof ShowError) && Intrinsics.areEqual(this.throwable, ((ShowError) obj).throwable);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public String toString() {
        return HashCombiner.appendWithSuffix(new StringBuilder("ShowError(throwable="), this.throwable, ")");
    }
}
