/*
 * Immutable event carrying the LegalData produced by the legal entity lookup, with value equality
 * on that single field.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity;

import com.welvivio.domain.models.energy_order.business_details.LegalData;

import java.util.Objects;

public final class LegalEntityResultEvent extends LegalEntityEvent {
    public final LegalData legalData;

    public LegalEntityResultEvent(LegalData legalData) {
        this.legalData = legalData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LegalEntityResultEvent)) {
            return false;
        }
        LegalEntityResultEvent other = (LegalEntityResultEvent) o;
        // Objects.equals lets two events with null legalData compare equal.
        return Objects.equals(legalData, other.legalData);
    }

    @Override
    public final int hashCode() {
        // Dereferences legalData, so a null field throws NullPointerException here, while equals
        // accepts it.
        return legalData.hashCode();
    }

    @Override
    public final String toString() {
        return "LegalEntityResult(legalData=" + legalData + ")";
    }
}
