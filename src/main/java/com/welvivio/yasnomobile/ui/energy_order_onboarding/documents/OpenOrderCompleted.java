/*
 * An event carrying the id of a completed order; DocumentsFlowCollector passes it as the "orderId"
 * argument when it navigates to the order complete screen.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents;

public final class OpenOrderCompleted extends DocumentsUiEvent {
    public final int orderId;

    public OpenOrderCompleted(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenOrderCompleted)) {
            return false;
        }
        // Only orderId is compared, so two events with 42 are equal.
        return this.orderId == ((OpenOrderCompleted) obj).orderId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself; for example, an orderId of 42 hashes to 42.
        return Integer.hashCode(this.orderId);
    }

    @Override
    public final String toString() {
        int i = this.orderId;
        return "OpenOrderCompleted(orderId=" + i + ")";
    }
}
