/*
 * Event that starts the new energy order onboarding, optionally for an order id; a null id is
 * accepted by equality, hashing and printing alike.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import kotlin.jvm.internal.Intrinsics;

public final class OpenNewEnergyOrderOnboarding extends SentOrderDetailsEvent {
    public final Integer orderId;

    public OpenNewEnergyOrderOnboarding(Integer orderId) {
        this.orderId = orderId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenNewEnergyOrderOnboarding)) {
            return false;
        }
        OpenNewEnergyOrderOnboarding openNewEnergyOrderOnboarding = (OpenNewEnergyOrderOnboarding) other;
        // Intrinsics.areEqual treats two null ids as equal and a null id as unequal to any value.
        return Intrinsics.areEqual(this.orderId, openNewEnergyOrderOnboarding.orderId);
    }

    public int hashCode() {
        Integer orderId = this.orderId;
        // A null id hashes to 0, while a value such as 7 hashes to 7.
        if (orderId == null) {
            return 0;
        }
        return Integer.hashCode(orderId.intValue());
    }

    public String toString() {
        return "OpenNewEnergyOrderOnboarding(orderId=" + this.orderId + ")";
    }
}
