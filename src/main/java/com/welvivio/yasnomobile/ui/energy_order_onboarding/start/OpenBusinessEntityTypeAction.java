/*
 * StartEffect subclass that holds one order id and is compared and hashed by that id alone.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

import unnamed.ComposeHashHelpers;

public final class OpenBusinessEntityTypeAction extends StartEffect {
    public final int orderId;

    public OpenBusinessEntityTypeAction(int orderId) {
        this.orderId = orderId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenBusinessEntityTypeAction)) {
            return false;
        }
        // Equal only to another instance of this final class that has the same orderId.
        return this.orderId == ((OpenBusinessEntityTypeAction) obj).orderId;
    }

    public final int hashCode() {
        // The hash is the id itself, for example orderId 5 gives 5.
        return Integer.hashCode(this.orderId);
    }

    public final String toString() {
        return ComposeHashHelpers.appendIntStringToString(new StringBuilder("OpenBusinessEntityType(orderId="), this.orderId, ")");
    }
}
