/*
 * StartEffect subclass that holds a single order id, with value equality based on that id.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

import unnamed.ComposeHashHelpers;

public final class OpenDocumentsAction extends StartEffect {
    public final int orderId;

    public OpenDocumentsAction(int orderId) {
        this.orderId = orderId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenDocumentsAction)) {
            return false;
        }
        // Only the class and orderId decide equality, because there are no other fields.
        return this.orderId == ((OpenDocumentsAction) obj).orderId;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int unchanged, so orderId 11 hashes to 11.
        return Integer.hashCode(this.orderId);
    }

    public final String toString() {
        return ComposeHashHelpers.appendIntStringToString(new StringBuilder("OpenDocuments(orderId="), this.orderId, ")");
    }
}
