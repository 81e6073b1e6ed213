/*
 * Start screen effect that carries an order id for opening tariffs. Equality, hash and text depend
 * only on that id, so two effects for order 3 are equal.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

public final class OpenTariffs extends StartEffect {
    public final int orderId;

    public OpenTariffs(int orderId) {
        this.orderId = orderId;
    }

    public final int hashCode() {
        return Integer.hashCode(orderId);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenTariffs)) return false;
        OpenTariffs that = (OpenTariffs) other;
        return this.orderId == that.orderId;
    }

    public final String toString() {
        return "OpenTariffs(orderId=" + orderId + ")";
    }
}
