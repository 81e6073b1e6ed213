/*
 * Wraps one payee id string with value equality. A null id is allowed, hashes to 0, and equals any
 * other PayeeId whose id is null.
 */
package app.payments;

import kotlin.jvm.internal.Intrinsics;

public final class PayeeId {
    public final String payeeId;

    public PayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    @Override
    public String toString() {
        return "PayeeId(payeeId=" + payeeId + ")";
    }

    @Override
    public int hashCode() {
        return payeeId == null ? 0 : payeeId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PayeeId)) return false;
        PayeeId that = (PayeeId) other;
        if (!Intrinsics.areEqual(payeeId, that.payeeId)) return false;
        return true;
    }
}
