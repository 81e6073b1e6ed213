/*
 * Carries a failure to the metering points screen as an event holding its non-null throwable, with
 * value-style equals, hashCode and toString.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorEvent extends ElectricityMeteringPointsBase {
    public final Throwable throwable;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ErrorEvent)) {
                return false;
            }
            ErrorEvent errorEvent = (ErrorEvent) obj;
            // Throwable does not override equals, so two events match only when they wrap the very
            // same throwable instance.
            return Intrinsics.areEqual(this.throwable, errorEvent.throwable);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(throwable=" + this.throwable + ")";
    }

    public ErrorEvent(Throwable throwable) {
        super();
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }
}
