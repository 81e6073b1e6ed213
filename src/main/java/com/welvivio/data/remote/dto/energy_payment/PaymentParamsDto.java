/*
 * Immutable value holding payment limits: a commission description plus a limit and a minimum
 * amount. equals, hashCode and toString cover all three fields, and the amounts are compared
 * through Double.compare.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class PaymentParamsDto {
    /**
     * Must be non-null, because hashCode calls commission.hashCode() directly; the JSON adapter
     * rejects null and missing values for it.
     */
    public final CommissionParamsDto commission;
    public final double limit;
    public final double minimum;

    public PaymentParamsDto(CommissionParamsDto commission, double limit, double minimum) {
        this.commission = commission;
        this.limit = limit;
        this.minimum = minimum;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentParamsDto)) {
            return false;
        }
        PaymentParamsDto paymentParamsDto = (PaymentParamsDto) other;
        return Intrinsics.areEqual(this.commission, paymentParamsDto.commission) && Double.compare(this.limit, paymentParamsDto.limit) == 0 && Double.compare(this.minimum, paymentParamsDto.minimum) == 0;
    }

    @Override
    public final int hashCode() {
        // Hash = Double.hashCode(minimum) plus the helper's fold of limit onto
        // commission.hashCode() * 31, so all three fields contribute.
        return Double.hashCode(this.minimum) + ComposeHashHelpers.combineDoubleHash(this.limit, this.commission.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "PaymentParamsDto(commission=" + this.commission + ", limit=" + this.limit + ", minimum=" + this.minimum + ")";
    }
}
