/*
 * A PaymentLimitCheck result that records by how much a payment exceeded the limit. The limit is
 * fixed at 10 and appears only in toString and hashCode.
 */
package com.welvivio.domain.use_case.payments.extended_energy_payments;

import paymentchecks.PaymentLimitCheck;

public final class LimitExceeded extends PaymentLimitCheck {
    public final int exceededBy;

    public LimitExceeded(int exceededBy) {
        this.exceededBy = exceededBy;
    }

    @Override
    public final String toString() {
        return "LimitExceeded(exceededBy=" + this.exceededBy + ", limit=10)";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LimitExceeded)) {
            return false;
        }
        if (this.exceededBy == ((LimitExceeded) obj).exceededBy) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equality compares exceededBy alone. The constant 10 adds the same term to every hash, so
        // equal objects still hash alike; exceededBy 3 gives 3*31+10 = 103.
        int hashCode = Integer.hashCode(this.exceededBy) * 31;
        return Integer.hashCode(10) + hashCode;
    }
}
