/*
 * Event that wraps a non-null Throwable, with equals, hashCode and toString all delegated to that
 * throwable.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

import kotlin.jvm.internal.Intrinsics;

public final class Error extends TariffPlansEvent{
    public final Throwable throwable;

    @Override
    public final String toString() {
        StringBuilder stringBuilder=new StringBuilder();
        stringBuilder.append(("Error(throwable="));
        stringBuilder.append(this.throwable);
        stringBuilder.append((")"));
        return stringBuilder.toString();
    }

    public Error(Throwable throwable){
        super();
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Error)) {
            return false;
        }
        object = (Error)object;
        // Equality follows Throwable.equals, which is identity unless a subclass overrides it, so
        // two Errors built from separate exceptions with the same message are not equal.
        if (!Intrinsics.areEqual(this.throwable, ((Error)object).throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }
}
