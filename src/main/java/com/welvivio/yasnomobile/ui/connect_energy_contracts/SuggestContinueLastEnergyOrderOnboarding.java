/*
 * Carries the order id that the effect collector puts into the continue-or-create-new dialog.
 * Equality, hash and text form depend only on orderId.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts;

public final class SuggestContinueLastEnergyOrderOnboarding extends Effect {
    public final int orderId;

    @Override 
    public String toString() {
        return "SuggestContinueLastEnergyOrderOnboarding(orderId=" + this.orderId + ")";
    }

    public SuggestContinueLastEnergyOrderOnboarding(int orderId) {
        this.orderId = orderId;
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestContinueLastEnergyOrderOnboarding)) {
            return false;
        }
        SuggestContinueLastEnergyOrderOnboarding other = (SuggestContinueLastEnergyOrderOnboarding) obj;
        return this.orderId == other.orderId;
    }

    @Override 
    public int hashCode() {
        // Integer.hashCode returns the value itself, so order 42 hashes to 42, and equal ids
        // always hash alike.
        return Integer.hashCode(this.orderId);
    }
}
