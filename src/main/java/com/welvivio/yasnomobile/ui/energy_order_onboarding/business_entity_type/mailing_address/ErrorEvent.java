/*
 * Carries a failure to the mailing address screen as a one-off event. The event collector passes
 * its throwable to l4_2.showError, but only while the fragment still has a view.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.mailing_address;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorEvent extends MailingAddressEvent {
    public final Throwable throwable;

    public ErrorEvent(Throwable throwable) {
        // A null throwable is rejected here, so hashCode and toString never see null.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorEvent)) {
            return false;
        }
        ErrorEvent errorEvent = (ErrorEvent) other;
        // Unless the throwable's class overrides equals, Throwable uses Object's identity equals.
        // Two events are then equal only when they wrap the same throwable instance.
        return Intrinsics.areEqual(this.throwable, errorEvent.throwable);
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Error(throwable=");
        sb2.append(this.throwable);
        sb2.append(")");
        return sb2.toString();
    }
}
