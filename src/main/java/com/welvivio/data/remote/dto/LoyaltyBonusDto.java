/*
 * Holds a bonus type string and a numeric amount. Both fields take part in equality, with
 * Double.compare for the amount, and in hashing.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LoyaltyBonusDto {

    public final double amount;

    public final String type;

    /**
     * Parameters come in the order type, then amount. The JSON adapter calls this only with a
     * non-null type.
     */
    public LoyaltyBonusDto(String type, double amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyBonusDto)) {
            return false;
        }
        LoyaltyBonusDto loyaltyBonusDto = (LoyaltyBonusDto) obj;
        return Intrinsics.areEqual(this.type, loyaltyBonusDto.type) && Double.compare(this.amount, loyaltyBonusDto.amount) == 0;
    }

    @Override
    public final int hashCode() {
        // Computed as type's hash times 31 plus the amount's hash. For example, type "a" has hash
        // 97, giving 97 * 31 = 3007 before Double.hashCode(amount) is added.
        return Double.hashCode(this.amount) + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LoyaltyBonusDto(type=" + this.type + ", amount=" + this.amount + ")";
    }
}
