/*
 * Event carrying the id of an order whose onboarding can be continued. The collector shows a
 * question bottom sheet and passes this id as its payload.
 */
package com.welvivio.yasnomobile.ui.energy_orders.orders;

public final class SuggestContinueLastOrderOnboarding extends OrdersEvent {
    public final int orderId;

    /**
     * Equal when orderId matches, which agrees with hashCode hashing the same int.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SuggestContinueLastOrderOnboarding) {
                return this.orderId == ((SuggestContinueLastOrderOnboarding)other).orderId;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        return Integer.hashCode(this.orderId);
    }
    @Override
    public final String toString() {
        return "SuggestContinueLastEnergyOrderOnboarding(orderId=" + this.orderId + ")";
    }

    public SuggestContinueLastOrderOnboarding(int orderId) {
        super();
        this.orderId = orderId;
    }
}
