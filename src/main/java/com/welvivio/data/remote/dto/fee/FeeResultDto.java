/*
 * Immutable holder of three nullable results. Its equals, hashCode and toString all cover every
 * field and treat null as a value of its own.
 */
package com.welvivio.data.remote.dto.fee;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of a fee operation: enrolment flag, fee id and balance.
 */
@JsonClass(generateAdapter = true)
public final class FeeResultDto {
    public final Boolean isEnrolledLater;
    public final String feeId;
    public final Double balance;

    public FeeResultDto(Boolean isEnrolledLater, String feeId, Double balance) {
        this.isEnrolledLater = isEnrolledLater;
        this.feeId = feeId;
        this.balance = balance;
    }

    @Override
    public int hashCode() {
        // A 31-based fold over the fields that counts null as 0. With isEnrolledLater true (hash
        // 1231) and the rest null, the result is 1231·31·31 = 1182991; with all fields null it is
        // 0.
        int hash = isEnrolledLater == null ? 0 : isEnrolledLater.hashCode();
        return ((hash * 31 + (feeId == null ? 0 : feeId.hashCode())) * 31)
                + (balance == null ? 0 : balance.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeeResultDto)) {
            return false;
        }
        FeeResultDto that = (FeeResultDto) other;
        // areEqual treats two nulls as equal, which matches the 0 that hashCode uses for null.
        return Intrinsics.areEqual(isEnrolledLater, that.isEnrolledLater)
                && Intrinsics.areEqual(feeId, that.feeId)
                && Intrinsics.areEqual(balance, that.balance);
    }

    @Override
    public String toString() {
        return "FeeResultDto(isEnrolledLater=" + isEnrolledLater
                + ", feeId=" + feeId
                + ", balance=" + balance
                + ')';
    }
}
