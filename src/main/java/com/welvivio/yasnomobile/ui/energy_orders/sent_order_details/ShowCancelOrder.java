/*
 * Event asking to show order cancellation for an order id and its number, with value equality on
 * both.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import kotlin.jvm.internal.Intrinsics;

public final class ShowCancelOrder extends SentOrderDetailsEvent {
    public final int orderId;
    public final String number;

    public ShowCancelOrder(int orderId, String number) {
        this.orderId = orderId;
        this.number = number;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowCancelOrder)) {
            return false;
        }
        ShowCancelOrder showCancelOrder = (ShowCancelOrder) other;
        // orderId is compared as a primitive, and the number through Intrinsics.areEqual, so two
        // null numbers match.
        return this.orderId == showCancelOrder.orderId && Intrinsics.areEqual(this.number, showCancelOrder.number);
    }

    public int hashCode() {
        // The hash is orderId times 31 plus the number's hash, or 0 for a null number; for
        // example, id 5 with a null number gives 155.
        int result = Integer.hashCode(this.orderId) * 31;
        String number = this.number;
        return result + (number == null ? 0 : number.hashCode());
    }

    public String toString() {
        return "ShowCancelOrder(orderId=" + this.orderId + ", number=" + this.number + ")";
    }
}
