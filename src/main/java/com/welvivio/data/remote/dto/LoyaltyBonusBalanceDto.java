/*
 * Wraps a single double balance, with equality and hashing by value.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class LoyaltyBonusBalanceDto {

    public final double bonusBalance;

    public LoyaltyBonusBalanceDto(double bonusBalance) {
        this.bonusBalance = bonusBalance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        // hashCode uses Double.hashCode, so it agrees with this comparison.
        return (obj instanceof LoyaltyBonusBalanceDto) && Double.compare(this.bonusBalance, ((LoyaltyBonusBalanceDto) obj).bonusBalance) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.bonusBalance);
    }

    @Override
    public final String toString() {
        return "LoyaltyBonusBalanceDto(bonusBalance=" + this.bonusBalance + ")";
    }
}
