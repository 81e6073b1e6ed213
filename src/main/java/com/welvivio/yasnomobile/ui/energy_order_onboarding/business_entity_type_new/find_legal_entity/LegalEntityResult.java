/*
 * Search result that wraps the found LegalData. It is equal to another result exactly when their
 * legalData values are equal through Intrinsics.areEqual.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity;

import com.welvivio.domain.models.energy_order.business_details.LegalData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result carrying the legal data of the found legal entity.
 */
public final class LegalEntityResult extends LegalEntityAction {
    public final LegalData legalData;

    @Override
    public final String toString() {
        return "LegalEntityResult(legalData=" + this.legalData + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the hash of legalData so that equal results hash alike; this needs legalData to be
        // non-null, unlike equals.
        return this.legalData.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalEntityResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.legalData, ((LegalEntityResult) other).legalData);
    }

    public LegalEntityResult(LegalData legalData) {
        this.legalData = legalData;
    }
}
