/*
 * Error value wrapping a Throwable, the only LegalEntityError that carries data.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity;

import java.util.Objects;

public final class UnknownErrorEffect extends LegalEntityError {
    public final Throwable throwable;

    public UnknownErrorEffect(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final String toString() {
        return "UnknownError(throwable=" + throwable + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnknownErrorEffect)) {
            return false;
        }
        UnknownErrorEffect other = (UnknownErrorEffect) o;
        // Throwable itself keeps Object's identity equals, so a match usually requires the very
        // same throwable object.
        return Objects.equals(throwable, other.throwable);
    }

    @Override
    public final int hashCode() {
        // Dereferences throwable, so a null throwable throws NullPointerException here, while
        // equals accepts it.
        return throwable.hashCode();
    }
}
