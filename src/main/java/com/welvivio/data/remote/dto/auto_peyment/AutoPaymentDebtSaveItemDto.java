/*
 * Immutable wrapper around one nullable Double, with equality, hashing and text form based on it.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AutoPaymentDebtSaveItemDto {
    public final Double amount;

    public AutoPaymentDebtSaveItemDto(Double amount) {
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses Double.equals, so NaN
        // equals NaN while 0.0 and -0.0 differ.
        return (obj instanceof AutoPaymentDebtSaveItemDto) && Intrinsics.areEqual(this.amount, ((AutoPaymentDebtSaveItemDto) obj).amount);
    }

    @Override
    public final int hashCode() {
        Double d = this.amount;
        if (d == null) {
            return 0;
        }
        return d.hashCode();
    }

    @Override
    public final String toString() {
        return "AutoPaymentDebtSaveItemDto(amount=" + this.amount + ")";
    }
}
