/*
 * Event telling the user that the order cannot be canceled, carrying its id, number, product type
 * and creation time; all four take part in equals, hashCode and toString.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import com.welvivio.domain.models.energy_common.ProductType;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class ShowYouCantCancelOrder extends SentOrderDetailsEvent {
    public final int orderId;
    public final String orderNumber;
    public final ProductType productType;
    public final ZonedDateTime createdOn;

    public ShowYouCantCancelOrder(int orderId, String orderNumber, ProductType productType, ZonedDateTime createdOn) {
        super();
        this.orderId = orderId;
        this.orderNumber = orderNumber;
        this.productType = productType;
        this.createdOn = createdOn;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowYouCantCancelOrder)) {
            return false;
        }
        ShowYouCantCancelOrder showYouCantCancelOrder = (ShowYouCantCancelOrder) other;
        // productType is compared with ==, by reference, while orderNumber and createdOn go
        // through Intrinsics.areEqual and may be null.
        return this.orderId == showYouCantCancelOrder.orderId && Intrinsics.areEqual(this.orderNumber, showYouCantCancelOrder.orderNumber) && this.productType == showYouCantCancelOrder.productType && Intrinsics.areEqual(this.createdOn, showYouCantCancelOrder.createdOn);
    }

    public int hashCode() {
        // The hash is built in steps: orderId times 31 is combined with orderNumber by
        // ComposeHashHelpers.combineStringHash, productType's hash is added, and the sum is
        // multiplied by 31. productType is dereferenced, so it must be non-null.
        int result = (this.productType.hashCode() + ComposeHashHelpers.combineStringHash(this.orderNumber, Integer.hashCode(this.orderId) * 31, 31)) * 31;
        ZonedDateTime createdOn = this.createdOn;
        // createdOn adds its own hash, or 0 when it is null.
        return result + (createdOn == null ? 0 : createdOn.hashCode());
    }

    public String toString() {
        return "ShowYouCantCancelOrder(orderId=" + this.orderId + ", orderNumber=" + this.orderNumber + ", productType=" + this.productType + ", createdOn=" + this.createdOn + ")";
    }
}
