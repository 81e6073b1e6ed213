/*
 * List row wrapping one auto payment. The constructor rejects a null item with a
 * NullPointerException naming the item parameter. equals, hashCode and toString all delegate to
 * the wrapped item, so two rows are equal exactly when their items are equal.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list;

import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAutoPayment extends AutoPaymentListItem {
    public final AutoPaymentsItem item;

    public ItemAutoPayment(AutoPaymentsItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemAutoPayment)) {
            return false;
        }
        ItemAutoPayment itemAutoPayment = (ItemAutoPayment) other;
        return Intrinsics.areEqual(this.item, itemAutoPayment.item);
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "ItemAutoPayment(item=" + this.item + ")";
    }
}
