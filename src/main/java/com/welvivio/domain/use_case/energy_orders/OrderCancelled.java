/*
 * Singleton OrderDeletionState exposed through INSTANCE; no data, compared by identity.
 */
package com.welvivio.domain.use_case.energy_orders;

public final class OrderCancelled extends OrderDeletionState {
    public static final OrderCancelled INSTANCE = new OrderCancelled();
}
