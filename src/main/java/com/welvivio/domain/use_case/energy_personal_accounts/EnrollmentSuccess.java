/*
 * Account state for a successful enrollment, holding three nullable values: whether enrollment
 * happens later, a fee id and a balance. equals compares them in that order with null-aware
 * checks, and hashCode chains them with 31, a null adding 0.
 */
package com.welvivio.domain.use_case.energy_personal_accounts;

import kotlin.jvm.internal.Intrinsics;

public final class EnrollmentSuccess extends AccountState {
    public final Boolean isEnrolledLater;
    public final String feeId;
    public final Double balance;

    public EnrollmentSuccess(Boolean isEnrolledLater, String feeId, Double balance) {
        this.isEnrolledLater = isEnrolledLater;
        this.feeId = feeId;
        this.balance = balance;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EnrollmentSuccess)) {
            return false;
        } else {
            EnrollmentSuccess success = (EnrollmentSuccess)other;
            if (!Intrinsics.areEqual(this.isEnrolledLater, success.isEnrolledLater)) {
                return false;
            } else if (!Intrinsics.areEqual(this.feeId, success.feeId)) {
                return false;
            } else {
                // Comparing Doubles through areEqual uses Double.equals, so NaN equals NaN and 0.0
                // differs from -0.0.
                return Intrinsics.areEqual(this.balance, success.balance);
            }
        }
    }

    @Override
    public int hashCode() {
        // With isEnrolledLater TRUE (hash 1231) and feeId and balance null, the result is 1231*31
        // = 38161, then 38161*31 = 1182991, then +0 = 1182991; with all three null it is 0.
        int fieldHash = this.isEnrolledLater == null ? 0 : this.isEnrolledLater.hashCode();
        int result = fieldHash * 31;
        fieldHash = this.feeId == null ? 0 : this.feeId.hashCode();
        result = (result + fieldHash) * 31;
        Double balance = this.balance;
        return result + (balance == null ? 0 : balance.hashCode());
    }

    @Override
    public String toString() {
        Boolean isEnrolledLater = this.isEnrolledLater;
        String feeId = this.feeId;
        Double balance = this.balance;
        // Logs as "Success", the same label FeeSuccess uses, so only the fields tell the two
        // apart.
        return "Success(isEnrolledLater=" + isEnrolledLater + ", feeId=" + feeId + ", balance=" + balance + ')';
    }
}
