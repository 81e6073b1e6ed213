/*
 * Event that wraps one LegalData for the entrepreneur screen and compares by value. Two events are
 * equal when their legalData values are equal, and hashCode reuses the hash of legalData.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_entrepreneur;

import com.welvivio.domain.models.energy_order.business_details.LegalData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event carrying the legal data found for an entrepreneur.
 */
public final class LegalDataEvent extends EntrepreneurEvent {
    public final LegalData legalData;

    @Override
    public final String toString() {
        return "LegalDataEvent(legalData=" + this.legalData + ")";
    }

    @Override
    public final int hashCode() {
        // This dereferences legalData, so a null value makes it throw, while equals accepts two
        // nulls through Intrinsics.areEqual.
        return this.legalData.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalDataEvent)) {
            return false;
        }
        LegalDataEvent legalDataEvent = (LegalDataEvent) other;
        return Intrinsics.areEqual(this.legalData, legalDataEvent.legalData);
    }

    public LegalDataEvent(LegalData legalData) {
        this.legalData = legalData;
    }
}
