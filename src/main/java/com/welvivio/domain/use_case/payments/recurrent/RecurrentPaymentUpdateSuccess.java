/*
 * The success case of RecurrentPaymentUpdateResult, carrying a non-null AutoPaymentUpdateData.
 * Equality, hash and text all delegate to that data.
 */
package com.welvivio.domain.use_case.payments.recurrent;

import com.welvivio.domain.models.payments.auto_payments.AutoPaymentUpdateData;

import kotlin.jvm.internal.Intrinsics;

public final class RecurrentPaymentUpdateSuccess extends RecurrentPaymentUpdateResult {
    public final AutoPaymentUpdateData updateData;

    public RecurrentPaymentUpdateSuccess(AutoPaymentUpdateData autoPaymentUpdateData) {
        // Null fails here before assignment, which is what lets hashCode call
        // updateData.hashCode() without a check.
        Intrinsics.checkNotNullParameter(autoPaymentUpdateData, "updateData");
        this.updateData = autoPaymentUpdateData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecurrentPaymentUpdateSuccess)) {
            return false;
        }
        RecurrentPaymentUpdateSuccess recurrentPaymentUpdateSuccess = (RecurrentPaymentUpdateSuccess) obj;
        if (Intrinsics.areEqual(this.updateData, recurrentPaymentUpdateSuccess.updateData)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.updateData.hashCode();
    }

    @Override
    public final String toString() {
        // The label is Success, not the class name.
        return "Success(updateData=" + this.updateData + ")";
    }
}
