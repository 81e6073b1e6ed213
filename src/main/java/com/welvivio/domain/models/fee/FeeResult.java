/*
 * Immutable, serializable holder of a fee's id, balance and enrolled-later flag. All three fields
 * are boxed, so each may be null and must be checked before unboxing.
 */
package com.welvivio.domain.models.fee;

import java.io.Serializable;

public final class FeeResult implements Serializable {
    private final Double balance;
    private final String feeId;
    private final Boolean isEnrolledLater;

    /**
     * Takes the flag first and the balance last, the reverse of the field order.
     */
    public FeeResult(Boolean isEnrolledLater, String feeId, Double balance) {
        this.isEnrolledLater = isEnrolledLater;
        this.feeId = feeId;
        this.balance = balance;
    }

    public final Double getBalance() {
        return this.balance;
    }

    public final String getFeeId() {
        return this.feeId;
    }

    public final Boolean isEnrolledLater() {
        return this.isEnrolledLater;
    }
}
