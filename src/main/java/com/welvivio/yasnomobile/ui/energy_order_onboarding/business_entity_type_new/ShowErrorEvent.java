/*
 * Event that carries a throwable for the fragment to show as an error message. Equality compares
 * the throwables with areEqual.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new;

import kotlin.jvm.internal.Intrinsics;
import app.tasks.HashCombiner;

public final class ShowErrorEvent extends BusinessEntityTypeNewEvent
{
    public final Throwable throwable;
    
    public ShowErrorEvent(Throwable th) {
        this.throwable = th;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowErrorEvent)) {
            return false;
        }
        final ShowErrorEvent showErrorEvent = (ShowErrorEvent)o;
        return Intrinsics.areEqual(this.throwable, showErrorEvent.throwable);
    }
    
    @Override
    public int hashCode() {
        // Calls throwable.hashCode directly, so the throwable must be non-null whenever this event
        // is hashed.
        return this.throwable.hashCode();
    }
    
    @Override
    public String toString() {
        return HashCombiner.appendWithSuffix(new StringBuilder("ShowError(throwable="), this.throwable, ")");
    }
}
