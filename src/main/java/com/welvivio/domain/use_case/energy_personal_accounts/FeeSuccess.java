/*
 * Successful result wrapping a Fee; equality and hash come only from the fee.
 */
package com.welvivio.domain.use_case.energy_personal_accounts;

import com.welvivio.domain.models.fee.Fee;

import kotlin.jvm.internal.Intrinsics;

public final class FeeSuccess extends AccountResult {
    public final Fee fee;

    public FeeSuccess(Fee fee) {
        super();
        // The null check at construction lets hashCode call fee.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(fee, "fee");
        this.fee = fee;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeeSuccess)) {
            return false;
        } else {
            FeeSuccess result = (FeeSuccess)other;
            return Intrinsics.areEqual(this.fee, result.fee);
        }
    }

    @Override
    public int hashCode() {
        return this.fee.hashCode();
    }

    @Override
    public String toString() {
        // Prints Success(fee=...), without the class name.
        return "Success(fee=" + this.fee + ')';
    }
}
