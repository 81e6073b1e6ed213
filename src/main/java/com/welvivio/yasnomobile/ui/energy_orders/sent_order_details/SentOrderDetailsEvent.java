/*
 * Base type of the sent order details events; NavigateBack carries no data and is shared as a
 * single instance.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

public abstract class SentOrderDetailsEvent {
    /** Leaves the screen. */
    public static final class NavigateBack extends SentOrderDetailsEvent {
        public static final NavigateBack INSTANCE = new NavigateBack();
    }
}
