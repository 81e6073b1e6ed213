/*
 * Immutable event wrapping a Throwable, equal to another when Objects.equals holds for their
 * throwables.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_entrepreneur;

import java.util.Objects;

public final class ShowErrorEvent extends EntrepreneurEvent {
    public final Throwable throwable;

    public ShowErrorEvent(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final String toString() {
        // The printed label is ShowError, not the class name.
        return "ShowError(throwable=" + throwable + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowErrorEvent)) {
            return false;
        }
        ShowErrorEvent other = (ShowErrorEvent) o;
        return Objects.equals(throwable, other.throwable);
    }

    @Override
    public final int hashCode() {
        // Dereferences throwable, so a null throwable makes hashCode throw NullPointerException,
        // while equals accepts it.
        return throwable.hashCode();
    }
}
