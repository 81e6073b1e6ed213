/*
 * Order state wrapping a loaded EnergyOrder; equality and hash delegate to that order, and
 * toString prints Exists(order=...).
 */
package com.welvivio.domain.use_case.energy_orders;

import energy.onboarding.EnergyOrder;

public final class OrderExists extends OrderState {
    public final EnergyOrder order;

    /**
     * The order is not null-checked: with a null order, equals still works through areEqual, while
     * hashCode throws NullPointerException.
     */
    public OrderExists(EnergyOrder energyOrder) {
        this.order = energyOrder;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (!(obj instanceof OrderExists)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.order, ((OrderExists) obj).order)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.order.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "Exists(order=" + this.order + ")";
    }
}
