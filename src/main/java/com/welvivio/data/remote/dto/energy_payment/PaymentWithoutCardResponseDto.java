/*
 * Immutable response carrying a description, five optional attribute strings, a billNumber, a
 * double billAmount and a payeeId. It provides value-based equals, hashCode and toString over all
 * nine fields in declaration order.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class PaymentWithoutCardResponseDto {

    /**
     * description and attribute1 through attribute5 may be null. hashCode substitutes 0 for each
     * of them.
     */
    public final String description;
    public final String attribute1;
    public final String attribute2;
    public final String attribute3;
    public final String attribute4;
    public final String attribute5;
    public final String billNumber;
    /**
     * This is a primitive double, so it is never null and is compared with Double.compare rather
     * than ==.
     */
    public final double billAmount;
    /**
     * hashCode calls payeeId.hashCode() directly, so payeeId must be non-null.
     */
    public final String payeeId;

    public PaymentWithoutCardResponseDto(String description, String attribute1, String attribute2, String attribute3, String attribute4, String attribute5, String billNumber, double billAmount, String payeeId) {
        this.description = description;
        this.attribute1 = attribute1;
        this.attribute2 = attribute2;
        this.attribute3 = attribute3;
        this.attribute4 = attribute4;
        this.attribute5 = attribute5;
        this.billNumber = billNumber;
        this.billAmount = billAmount;
        this.payeeId = payeeId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentWithoutCardResponseDto)) {
            return false;
        }
        PaymentWithoutCardResponseDto dto = (PaymentWithoutCardResponseDto) obj;
        // Double.compare treats two NaN values as equal and tells 0.0 from -0.0, unlike ==. This
        // keeps equals consistent with hashCode.
        return Intrinsics.areEqual(this.description, dto.description) && Intrinsics.areEqual(this.attribute1, dto.attribute1) && Intrinsics.areEqual(this.attribute2, dto.attribute2) && Intrinsics.areEqual(this.attribute3, dto.attribute3) && Intrinsics.areEqual(this.attribute4, dto.attribute4) && Intrinsics.areEqual(this.attribute5, dto.attribute5) && Intrinsics.areEqual(this.billNumber, dto.billNumber) && Double.compare(this.billAmount, dto.billAmount) == 0 && Intrinsics.areEqual(this.payeeId, dto.payeeId);
    }

    public final int hashCode() {
        String description = this.description;
        // The hash runs as a total that is multiplied by 31 after each field. For example,
        // description "a" (hash 97) gives 97*31 = 3007, and a null attribute1 then gives
        // (3007+0)*31 = 93217.
        int hash1 = (description == null ? 0 : description.hashCode()) * 31;
        String attribute1 = this.attribute1;
        int hash2 = (hash1 + (attribute1 == null ? 0 : attribute1.hashCode())) * 31;
        String attribute2 = this.attribute2;
        int hash3 = (hash2 + (attribute2 == null ? 0 : attribute2.hashCode())) * 31;
        String attribute3 = this.attribute3;
        int hash4 = (hash3 + (attribute3 == null ? 0 : attribute3.hashCode())) * 31;
        String attribute4 = this.attribute4;
        int hash5 = (hash4 + (attribute4 == null ? 0 : attribute4.hashCode())) * 31;
        String attribute5 = this.attribute5;
        // billNumber and then billAmount are folded into the running total through
        // ComposeHashHelpers with multiplier 31. payeeId's hash is added last without being
        // multiplied.
        return this.payeeId.hashCode() + ComposeHashHelpers.combineDoubleHash(this.billAmount, ComposeHashHelpers.combineStringHash(this.billNumber, (hash5 + (attribute5 != null ? attribute5.hashCode() : 0)) * 31, 31), 31);
    }

    /**
     * StringBuilder.append prints null fields as "null", so optional attributes still appear in
     * the output.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentWithoutCardResponseDto(description=");
        sb.append(this.description);
        sb.append(", attribute1=");
        sb.append(this.attribute1);
        sb.append(", attribute2=");
        sb.append(this.attribute2);
        sb.append(", attribute3=");
        sb.append(this.attribute3);
        sb.append(", attribute4=");
        sb.append(this.attribute4);
        sb.append(", attribute5=");
        sb.append(this.attribute5);
        sb.append(", billNumber=");
        sb.append(this.billNumber);
        sb.append(", billAmount=");
        // append(double) uses Java's default formatting, so an amount of 12.5 prints as 12.5 and
        // 100 prints as 100.0.
        sb.append(this.billAmount);
        sb.append(", payeeId=");
        return ComposeHashHelpers.appendStringCharToString(sb, this.payeeId, ')');
    }
}
