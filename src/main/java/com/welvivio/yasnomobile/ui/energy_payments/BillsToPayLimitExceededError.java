/*
 * Event reporting how far a bill selection went past a fixed limit of 10, with value equality on
 * exceededBy.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

public final class BillsToPayLimitExceededError extends EnergyPaymentsEvent {
    public final int exceededBy;

    public BillsToPayLimitExceededError(int exceededBy) {
        this.exceededBy = exceededBy;
    }

    @Override
    public String toString() {
        StringBuilder localStringBuilder = new StringBuilder("PaymentsBillsToPayLimitExceededError(exceededBy=").append(this.exceededBy);
        // The limit is a constant, so it appears in the text but takes no part in equality.
        localStringBuilder.append(", limit=10)");
        return localStringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BillsToPayLimitExceededError)) {
            return false;
        } else {
            if (this.exceededBy != ((BillsToPayLimitExceededError) o).exceededBy) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Mixes in the constant limit: exceededBy 3 gives 3*31 + 10 = 103.
        int exceededByHash = Integer.hashCode(this.exceededBy) * 31;
        return Integer.hashCode(10) + exceededByHash;
    }
}
