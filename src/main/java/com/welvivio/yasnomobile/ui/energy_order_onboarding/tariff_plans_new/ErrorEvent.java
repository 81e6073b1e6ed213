package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new;

import oa.y0_2;

/**
 * Error event whose hash comes from the wrapped throwable, so throwable must never be null.
 */
public final class ErrorEvent extends TariffPlansNewEvent {
    public final Throwable throwable;

    public ErrorEvent(Throwable throwable) {
        y0_2.s(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ErrorEvent) && y0_2.c(this.throwable, ((ErrorEvent) other).throwable);
    }

    @Override
    public int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public String toString() {
        return f.e_2.g(new StringBuilder("Error(throwable="), this.throwable, ")");
    }
}
