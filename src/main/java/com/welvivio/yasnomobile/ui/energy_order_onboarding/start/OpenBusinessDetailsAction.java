/*
 * StartEffect that carries an order id, a business entity type and optional legal data as one
 * value. Equality and the hash cover all three fields, and a missing legalData is handled as a
 * valid state.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

import com.welvivio.domain.models.energy_order.BusinessEntityType;
import com.welvivio.domain.models.energy_order.business_details.LegalData;

import kotlin.jvm.internal.Intrinsics;

public final class OpenBusinessDetailsAction extends StartEffect {
    public final BusinessEntityType entityType;
    public final LegalData legalData;
    public final int orderId;

    public OpenBusinessDetailsAction(int orderId, BusinessEntityType entityType, LegalData legalData) {
        // A null entityType throws at construction, so hashCode can later call entityType.hashCode
        // without a null check; legalData is not checked and may be null.
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        this.orderId = orderId;
        this.entityType = entityType;
        this.legalData = legalData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenBusinessDetailsAction)) {
            return false;
        }
        OpenBusinessDetailsAction openBusinessDetailsAction = (OpenBusinessDetailsAction) obj;
        // entityType is compared by reference, and legalData through Intrinsics.areEqual, so two
        // null legalData values count as equal.
        return this.orderId == openBusinessDetailsAction.orderId && this.entityType == openBusinessDetailsAction.entityType && Intrinsics.areEqual(this.legalData, openBusinessDetailsAction.legalData);
    }

    public final int hashCode() {
        // Computed as (orderId*31 + entityType hash)*31 + legalData hash, where null legalData
        // adds 0; for example orderId 2 with an entity hash of 10 and null legalData gives
        // (62+10)*31 = 2232.
        return (this.legalData == null ? 0 : this.legalData.hashCode()) + ((this.entityType.hashCode() + (Integer.hashCode(this.orderId) * 31)) * 31);
    }

    public final String toString() {
        return "OpenBusinessDetails(orderId=" + this.orderId + ", entityType=" + this.entityType + ", legalData=" + this.legalData + ")";
    }
}
