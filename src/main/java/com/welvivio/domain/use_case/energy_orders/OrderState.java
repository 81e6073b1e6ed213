package com.welvivio.domain.use_case.energy_orders;

/**
 * Abstract base of order states; NewOrder and OrderExists extend it.
 */
public abstract class OrderState {

    public OrderState() {
    }
}
