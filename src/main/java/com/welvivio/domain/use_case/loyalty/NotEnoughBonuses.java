/*
 * The LoyaltyResult case that carries a bonus balance as a double, with value equality and a hash
 * based on that number.
 */
package com.welvivio.domain.use_case.loyalty;

public final class NotEnoughBonuses extends LoyaltyResult {
    public final double bonusBalance;

    public NotEnoughBonuses(double bonusBalance) {
        this.bonusBalance = bonusBalance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotEnoughBonuses)) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode, keeping equals and hashCode consistent.
        if (Double.compare(this.bonusBalance, ((NotEnoughBonuses) obj).bonusBalance) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.bonusBalance);
    }

    @Override
    public final String toString() {
        return "NotEnoughBonuses(bonusBalance=" + this.bonusBalance + ")";
    }
}
