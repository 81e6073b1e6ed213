/*
 * Immutable response holding only the string billNumber, compared and hashed by that value.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class PaymentWithSavedCardResponseDto {

    /**
     * The adapter always supplies a non-null value, and hashCode dereferences it.
     */
    public final String billNumber;

    public PaymentWithSavedCardResponseDto(String billNumber) {
        this.billNumber = billNumber;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentWithSavedCardResponseDto)) {
            return false;
        }
        // Intrinsics.areEqual compares the two strings with equals and tolerates nulls.
        return Intrinsics.areEqual(this.billNumber, ((PaymentWithSavedCardResponseDto) obj).billNumber);
    }

    public final int hashCode() {
        return this.billNumber.hashCode();
    }

    public final String toString() {
        // The output looks like PaymentWithSavedCardResponseDto(billNumber=...).
        return ComposeHashHelpers.appendStringCharToString(new StringBuilder("PaymentWithSavedCardResponseDto(billNumber="), this.billNumber, ')');
    }
}
