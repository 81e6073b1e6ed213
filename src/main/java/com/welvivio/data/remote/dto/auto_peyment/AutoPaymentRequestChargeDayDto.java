/*
 * Value holder for a requested charge day: a type string and an optional payment day, with value
 * equality, a hash and a toString. It is marked for Moshi adapter generation.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AutoPaymentRequestChargeDayDto {
    public final String type;
    public final Integer paymentDay;

    /**
     * The constructor takes paymentDay first and then type, which is the reverse of the field
     * order and of toString. Positional callers must follow this signature.
     */
    public AutoPaymentRequestChargeDayDto(Integer paymentDay, String type) {
        this.type = type;
        this.paymentDay = paymentDay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPaymentRequestChargeDayDto)) {
            return false;
        }
        AutoPaymentRequestChargeDayDto autoPaymentRequestChargeDayDto = (AutoPaymentRequestChargeDayDto) obj;
        if (!Intrinsics.areEqual(this.type, autoPaymentRequestChargeDayDto.type)) {
            return false;
        }
        return Intrinsics.areEqual(this.paymentDay, autoPaymentRequestChargeDayDto.paymentDay);
    }

    @Override
    public final int hashCode() {
        // type is dereferenced directly, so hashCode needs a non-null type, while paymentDay may
        // be null and then counts as 0. For example, paymentDay null gives 31 times the hash of
        // type.
        int hashCode = this.type.hashCode() * 31;
        Integer num = this.paymentDay;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "AutoPaymentRequestChargeDayDto(type=" + this.type + ", paymentDay=" + this.paymentDay + ")";
    }
}
