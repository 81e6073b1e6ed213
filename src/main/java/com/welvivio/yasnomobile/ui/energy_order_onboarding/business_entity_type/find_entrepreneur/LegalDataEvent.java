/*
 * Immutable event carrying one LegalData for the entrepreneur flow, with value equality on that
 * single field.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_entrepreneur;

import com.welvivio.domain.models.energy_order.business_details.LegalData;

import java.util.Objects;

public final class LegalDataEvent extends EntrepreneurEvent {
    public final LegalData legalData;

    public LegalDataEvent(LegalData legalData) {
        this.legalData = legalData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LegalDataEvent)) {
            return false;
        }
        LegalDataEvent other = (LegalDataEvent) o;
        // Objects.equals lets two events with null legalData compare equal.
        return Objects.equals(legalData, other.legalData);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences legalData directly, so it throws NullPointerException
        // when the field is null.
        return legalData.hashCode();
    }

    @Override
    public final String toString() {
        return "LegalDataEvent(legalData=" + legalData + ")";
    }
}
