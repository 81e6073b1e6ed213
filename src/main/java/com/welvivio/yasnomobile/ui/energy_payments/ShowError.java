/*
 * Event wrapping a non-null Throwable to display.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends EnergyPaymentsEvent {
    public final Throwable throwable;

    public ShowError(Throwable throwable) {
        super();
        // Null is rejected here, so hashCode and toString never see null.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShowError that = (ShowError) o;
        // Throwable does not override equals, so two events are equal only when they hold the same
        // exception object, not merely the same message.
        if (!Intrinsics.areEqual(throwable, that.throwable)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return throwable.hashCode();
    }

    @Override
    public String toString() {
        return "ShowError(throwable=" + throwable + ")";
    }
}
