/*
 * Event asking to open the business details step for the given order id, with value equality on
 * that id.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new;

public final class OpenBusinessDetailsEvent extends TariffPlansNewEvent {
    /**
     * Passed on as it is to whoever handles the event; no range check is applied here.
     */
    public final int orderId;

    public OpenBusinessDetailsEvent(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof OpenBusinessDetailsEvent) && this.orderId == ((OpenBusinessDetailsEvent) other).orderId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.orderId);
    }

    @Override
    public String toString() {
        return unnamed.ComposeHashHelpers.appendIntStringToString(new StringBuilder("OpenBusinessDetails(orderId="), this.orderId, ")");
    }
}
