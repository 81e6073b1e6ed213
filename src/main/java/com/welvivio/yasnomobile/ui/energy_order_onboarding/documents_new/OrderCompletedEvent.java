/*
 * An event holding the id of a completed order, which the collector puts in the bundle when
 * navigating to the order-complete screen.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new;

public final class OrderCompletedEvent extends DocumentsNewEvent {
    public final int orderId;
    public OrderCompletedEvent(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof OrderCompletedEvent) {
            OrderCompletedEvent otherOrderCompletedEvent = (OrderCompletedEvent) other;
            return this.orderId == otherOrderCompletedEvent.orderId;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so orderId 42 hashes to 42, consistent with
        // equals comparing only orderId.
        return Integer.hashCode(this.orderId);
    }

    @Override
    public String toString() {
        int orderId = this.orderId;
        return "OpenOrderCompleted(orderId=" + orderId + ")";
    }
}
