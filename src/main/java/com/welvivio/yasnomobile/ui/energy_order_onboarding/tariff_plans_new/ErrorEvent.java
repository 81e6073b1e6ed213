/*
 * Event carrying a non-null Throwable, with value equality and hash based on that throwable alone.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorEvent extends TariffPlansNewEvent {
    public final Throwable throwable;

    public ErrorEvent(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Throwable keeps Object's identity equals unless a subclass overrides it, so two events
        // usually match only when they hold the very same throwable instance.
        return (other instanceof ErrorEvent) && Intrinsics.areEqual(this.throwable, ((ErrorEvent) other).throwable);
    }

    @Override
    public int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public String toString() {
        return app.tasks.HashCombiner.appendWithSuffix(new StringBuilder("Error(throwable="), this.throwable, ")");
    }
}
