/*
 * Abstract base of order deletion states; OrderCancelled extends it.
 */
package com.welvivio.domain.use_case.energy_orders;

public abstract class OrderDeletionState {

    public OrderDeletionState() {
    }
}
