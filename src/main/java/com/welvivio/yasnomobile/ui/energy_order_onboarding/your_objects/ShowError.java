/*
 * Wraps a Throwable as an objects event. Equality and hash go through the Throwable with
 * Objects.equals and Objects.hashCode, so a null error is accepted and two null-error events are
 * equal.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import java.util.Objects;

/**
 * A failure of loading or changing the objects, shown as an error message.
 */
public final class ShowError extends ObjectsEvent {
    public final Throwable error;

    public ShowError(Throwable error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowError && Objects.equals(this.error, ((ShowError) obj).error));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.error);
    }

    @Override
    public String toString() {
        return "ShowError(error=" + this.error + ")";
    }
}
