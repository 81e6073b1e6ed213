/*
 * Immutable value pairing a required charge type string with an optional amount. equals, hashCode
 * and toString each cover both fields.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final /* data */ class ItemAutoPaymentChargeTypeDto {

    public final Double amount;

    public final String type;

    public ItemAutoPaymentChargeTypeDto(String type, Double amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemAutoPaymentChargeTypeDto)) {
            return false;
        }
        ItemAutoPaymentChargeTypeDto itemAutoPaymentChargeTypeDto = (ItemAutoPaymentChargeTypeDto) other;
        if (!Intrinsics.areEqual(this.type, itemAutoPaymentChargeTypeDto.type)) {
            return false;
        }
        // areEqual falls back to Double.equals, which treats NaN as equal to NaN but 0.0 as
        // different from -0.0.
        return Intrinsics.areEqual(this.amount, itemAutoPaymentChargeTypeDto.amount);
    }

    @Override
    public final int hashCode() {
        // Computes type.hashCode() * 31 plus the amount's hash, with a null amount counted as 0.
        // type must not be null. For example, type "a" with a null amount gives 97 * 31 = 3007.
        int typeHash = this.type.hashCode() * 31;
        Double amountValue = this.amount;
        return typeHash + (amountValue == null ? 0 : amountValue.hashCode());
    }

    @Override
    public final String toString() {
        return "ItemAutoPaymentChargeTypeDto(type=" + this.type + ", amount=" + this.amount + ")";
    }
}
