/*
 * Immutable request value pairing a bill number with a GooglePayTokenDto payment token. equals
 * compares both fields, and hashCode combines them with multiplier 31.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.welvivio.data.remote.dto.GooglePayTokenDto;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PaymentWithGooglePayDto {
    public final String billNumber;
    public final GooglePayTokenDto paymentData;

    public PaymentWithGooglePayDto(String billNumber, GooglePayTokenDto paymentData) {
        // The constructor enforces only billNumber; paymentData is left unchecked here, although
        // hashCode dereferences it.
        Intrinsics.checkNotNullParameter(billNumber, "billNumber");
        this.billNumber = billNumber;
        this.paymentData = paymentData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentWithGooglePayDto)) {
            return false;
        }
        PaymentWithGooglePayDto paymentWithGooglePayDto = (PaymentWithGooglePayDto) other;
        return Intrinsics.areEqual(this.billNumber, paymentWithGooglePayDto.billNumber) && Intrinsics.areEqual(this.paymentData, paymentWithGooglePayDto.paymentData);
    }

    @Override
    public final int hashCode() {
        // Hash = paymentData.hashCode() + billNumber.hashCode() * 31, so a null paymentData would
        // throw here. The JSON adapter never builds one with null.
        return this.paymentData.hashCode() + (this.billNumber.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PaymentWithGooglePayDto(billNumber=" + this.billNumber + ", paymentData=" + this.paymentData + ")";
    }
}
