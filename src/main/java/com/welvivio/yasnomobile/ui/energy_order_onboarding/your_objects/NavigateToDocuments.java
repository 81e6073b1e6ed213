/*
 * ObjectsEvent carrying only an order id. Two instances are equal exactly when their ids match,
 * the hash is the id itself, and toString prints under the label OpenDocuments.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

public final class NavigateToDocuments extends ObjectsEvent {
    public final int orderId;

    public NavigateToDocuments(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return "OpenDocuments(orderId=" + this.orderId + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NavigateToDocuments)) {
                return false;
            }

            if (this.orderId != ((NavigateToDocuments) obj).orderId) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value unchanged, so orderId 42 hashes to 42.
        return Integer.hashCode(this.orderId);
    }
}
