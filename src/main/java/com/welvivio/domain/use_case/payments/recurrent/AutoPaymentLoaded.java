/*
 * The success case of RecurrentPaymentsResult, carrying a non-null AutoPaymentFullInfo. Equality,
 * hash and text delegate to that item.
 */
package com.welvivio.domain.use_case.payments.recurrent;

import com.welvivio.domain.models.payments.auto_payments.AutoPaymentFullInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AutoPaymentLoaded extends RecurrentPaymentsResult {
    public final AutoPaymentFullInfo item;

    public AutoPaymentLoaded(AutoPaymentFullInfo autoPaymentFullInfo) {
        // Rejecting null here lets hashCode dereference item without a check.
        Intrinsics.checkNotNullParameter(autoPaymentFullInfo, "item");
        this.item = autoPaymentFullInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPaymentLoaded)) {
            return false;
        }
        AutoPaymentLoaded autoPaymentLoaded = (AutoPaymentLoaded) obj;
        if (Intrinsics.areEqual(this.item, autoPaymentLoaded.item)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        // The label is Success, not the class name, so logs show this case as Success(item=...).
        return "Success(item=" + this.item + ")";
    }
}
