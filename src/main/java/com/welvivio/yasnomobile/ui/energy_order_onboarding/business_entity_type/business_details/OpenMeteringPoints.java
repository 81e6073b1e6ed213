/*
 * Event asking the fragment to open the metering points screen for the order id it carries.
 * Equality and hash compare only that id.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details;

public final class OpenMeteringPoints extends BusinessDetailsEvent {
    public final int orderId;

    public OpenMeteringPoints(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenMeteringPoints)) {
            return false;
        }
        OpenMeteringPoints other = (OpenMeteringPoints) obj;

        if (this.orderId != other.orderId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so order 42 hashes to 42.
        return Integer.hashCode(this.orderId);
    }

    @Override
    public String toString() {
        return unnamed.ComposeHashHelpers.appendIntStringToString(new StringBuilder("OpenMeteringPoints(orderId="), this.orderId, ")");
    }
}
