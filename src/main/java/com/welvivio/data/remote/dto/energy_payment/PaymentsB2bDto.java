/*
 * Holds decoded B2B payment lists and a pay flag as a value object whose equals and hashCode cover
 * all four fields. Two instances with equal lists in the same order and the same flag are
 * therefore equal. PaymentsB2bDtoJsonAdapter builds these from JSON and rejects missing or null
 * lists.
 */
package com.welvivio.data.remote.dto.energy_payment;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import java.util.List;


import unnamed.ComposeHashHelpers;

/**
 * Data Transfer Object for a set of B2B (Business-to-Business) payments.
 * Contains lists of current, future, and over-payments, as well as a flag indicating
 * whether payments can currently be made.
 */
@JsonClass(generateAdapter = true)
public final class PaymentsB2bDto {
    /**
     * Raw List fields; PaymentsB2bDtoJsonAdapter fills them with lists of PaymentDto.
     */
    public final List currentPayments;
    public final List futurePayments;
    public final List overPayments;
    public final boolean canBePaid;

    @Override
    public final int hashCode() {
        // currentPayments is dereferenced directly, so this relies on it being non-null. Each
        // later step folds one more list into the running result with multiplier 31, and the
        // flag's hash is added last.
        int result = this.currentPayments.hashCode() * 31;
        int withFuture = ComposeHashHelpers.hashStep(futurePayments, result, 31);
        int withOver = ComposeHashHelpers.hashStep(overPayments, withFuture, 31);
        return Boolean.hashCode(canBePaid) + withOver;
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendBooleanCharToString(new StringBuilder("PaymentsB2bDto(currentPayments=")
                .append(currentPayments).append(", futurePayments=").append(futurePayments)
                .append(", overPayments=").append(overPayments).append(", canBePaid="), canBePaid, ')');
    }

    public PaymentsB2bDto(List currentPayments, List futurePayments, List overPayments, boolean canBePaid) {
        this.currentPayments = currentPayments;
        this.futurePayments = futurePayments;
        this.overPayments = overPayments;
        this.canBePaid = canBePaid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentsB2bDto)) {
            return false;
        }
        PaymentsB2bDto dto = (PaymentsB2bDto) other;
        List otherCurrent = dto.currentPayments;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so lists match
        // only with equal elements in the same order.
        if (!Intrinsics.areEqual(this.currentPayments, otherCurrent)) {
            return false;
        }
        if (!Intrinsics.areEqual(futurePayments, dto.futurePayments)) {
            return false;
        }
        if (!Intrinsics.areEqual(overPayments, dto.overPayments)) {
            return false;
        }
        return canBePaid == dto.canBePaid;
    }
}
