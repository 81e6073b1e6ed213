/*
 * Abstract base that MissingDocumentsError, OrderFailure and OrderUnavailable extend.
 */
package com.welvivio.domain.use_case.energy_orders;

public abstract class OrderErrorState {

    public OrderErrorState() {
    }
}
