/*
 * Immutable value holding a charge-day rule read from JSON: a required type string, an optional
 * from integer and a required to integer. Equality, hashing and the string form all cover the same
 * three fields. As a result, two instances parsed from identical JSON compare equal and hash
 * alike.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final /* data */ class ItemAutoPaymentChargeDayDto {

    public final String type;

    public final Integer from;
    public final int to;

    /**
     * Arguments come in the order to, from, type, which is the reverse of the field and JSON
     * order. A swapped to and from still compiles, because the int argument also accepts an
     * unboxed Integer.
     */
    public ItemAutoPaymentChargeDayDto(int to, Integer from, String type) {
        this.type = type;
        this.from = from;
        this.to = to;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ItemAutoPaymentChargeDayDto(type=");
        sb.append(this.type);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", to=");
        return ComposeHashHelpers.appendIntCharToString(sb, this.to, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemAutoPaymentChargeDayDto)) {
            return false;
        }
        ItemAutoPaymentChargeDayDto itemAutoPaymentChargeDayDto = (ItemAutoPaymentChargeDayDto) other;
        if (!Intrinsics.areEqual(this.type, itemAutoPaymentChargeDayDto.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, itemAutoPaymentChargeDayDto.from)) {
            return false;
        }
        return this.to == itemAutoPaymentChargeDayDto.to;
    }

    @Override
    public final int hashCode() {
        // Computes ((typeHash * 31 + fromHash) * 31) + to, where a null from counts as 0. type
        // must be non-null here. For example, type "a" (hash 97), from null and to 5 give 97 * 31
        // = 3007, then 3007 * 31 = 93217, plus 5 = 93222.
        int typeHash = this.type.hashCode() * 31;
        Integer fromValue = this.from;
        return Integer.hashCode(this.to) + ((typeHash + (fromValue == null ? 0 : fromValue.hashCode())) * 31);
    }
}
