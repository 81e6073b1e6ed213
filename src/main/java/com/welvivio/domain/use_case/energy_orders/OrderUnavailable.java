package com.welvivio.domain.use_case.energy_orders;

/**
 * Singleton OrderErrorState exposed through INSTANCE; no data, compared by identity.
 */
public final class OrderUnavailable extends OrderErrorState {
    public static final OrderUnavailable INSTANCE = new OrderUnavailable();
}
