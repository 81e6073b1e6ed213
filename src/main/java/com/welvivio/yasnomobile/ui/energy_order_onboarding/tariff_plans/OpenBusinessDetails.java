/*
 * Event carrying an order id, compared and hashed by that id alone, so two events for the same
 * order are equal.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

public final class OpenBusinessDetails extends TariffPlansEvent{
    public final int orderId;

    public OpenBusinessDetails(int i) {
        super();
        this.orderId = i;
    }
    @Override
    public final String toString() {
        StringBuilder stringBuilder=new StringBuilder();
        stringBuilder.append(("OpenBusinessDetails(orderId="));
        stringBuilder.append(this.orderId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OpenBusinessDetails)) {
            return false;
        }
        object = (OpenBusinessDetails)object;
        if (this.orderId != ((OpenBusinessDetails)object).orderId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so order 42 hashes to 42, which is consistent
        // with equals on orderId.
        return Integer.hashCode(this.orderId);
    }
}
