/*
 * State variant carrying the loaded orders list that the collector submits to the adapter.
 * Equality and hash follow the list, so two states holding equal lists compare equal.
 */
package com.welvivio.yasnomobile.ui.energy_orders.orders;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OrdersLoaded extends OrdersUiState {
    public final List orders;

    public OrdersLoaded(List orders) {
        super();
        // The raw list must be non-null and is stored as given.
        Intrinsics.checkNotNullParameter(orders, "orders");
        this.orders = orders;
    }

    public final int hashCode() {
        return this.orders.hashCode();
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrdersLoaded) {
                // List equality compares elements one by one, so states holding different list
                // objects with the same orders are equal.
                if (Intrinsics.areEqual(this.orders, ((OrdersLoaded)other).orders)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final String toString() {
        return "OrdersLoaded(orders=" + this.orders + ")";
    }
}
