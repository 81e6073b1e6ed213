/*
 * Event asking to open the business entity type step for the given order id, with value equality
 * on that id.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new;

public final class OpenBusinessEntityTypeEvent extends TariffPlansNewEvent {
    /**
     * Passed on as it is to whoever handles the event; no range check is applied here.
     */
    public final int orderId;

    public OpenBusinessEntityTypeEvent(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof OpenBusinessEntityTypeEvent) && this.orderId == ((OpenBusinessEntityTypeEvent) other).orderId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.orderId);
    }

    @Override
    public String toString() {
        return unnamed.ComposeHashHelpers.appendIntStringToString(new StringBuilder("OpenBusinessEntityType(orderId="), this.orderId, ")");
    }
}
