/*
 * Event naming an order by id; equals, hashCode and toString depend only on orderId, so new
 * OpenBusinessEntityType(7) prints as OpenBusinessEntityType(orderId=7).
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

public final class OpenBusinessEntityType extends TariffPlansEvent{
    public final int orderId;

    public OpenBusinessEntityType(int i) {
        super();
        this.orderId = i;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OpenBusinessEntityType)) {
            return false;
        }
        object = (OpenBusinessEntityType)object;
        // Equality uses orderId alone, matching hashCode, so events for the same order count as
        // one in a set.
        if (this.orderId != ((OpenBusinessEntityType)object).orderId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.orderId);
    }
    @Override
    public final String toString() {
        StringBuilder stringBuilder=new StringBuilder();
        stringBuilder.append(("OpenBusinessEntityType(orderId="));
        stringBuilder.append(this.orderId);
        stringBuilder.append((')'));
        return stringBuilder.toString();
    }
}
