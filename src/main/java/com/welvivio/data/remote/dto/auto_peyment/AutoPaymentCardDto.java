/*
 * Immutable value of six fields, with equality, hashing and text form over all of them;
 * paymentSystem is the one string treated as never null.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AutoPaymentCardDto {
    public final String cardMask;
    public final String imageUrl;
    public final boolean isActiveAutoPayment;
    public final String name;
    public final String paymentSystem;
    public final int id;

    public AutoPaymentCardDto(
            int id,
            String cardMask,
            String paymentSystem,
            String name,
            String imageUrl,
            boolean isActiveAutoPayment) {

        this.id = id;
        this.cardMask = cardMask;
        this.paymentSystem = paymentSystem;
        this.name = name;
        this.imageUrl = imageUrl;
        this.isActiveAutoPayment = isActiveAutoPayment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AutoPaymentCardDto)) return false;

        AutoPaymentCardDto otherDto = (AutoPaymentCardDto) other;

        // Fields are compared in constructor order: ints and booleans by value, strings
        // null-aware.
        return this.id == otherDto.id
                && Intrinsics.areEqual(this.cardMask, otherDto.cardMask)
                && Intrinsics.areEqual(this.paymentSystem, otherDto.paymentSystem)
                && Intrinsics.areEqual(this.name, otherDto.name)
                && Intrinsics.areEqual(this.imageUrl, otherDto.imageUrl)
                && this.isActiveAutoPayment == otherDto.isActiveAutoPayment;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id);
        result = 31 * result + (this.cardMask != null ? this.cardMask.hashCode() : 0);
        // paymentSystem is the only string hashed without a null check, so it must be non-null;
        // the JSON adapter requires it on read.
        result = 31 * result + this.paymentSystem.hashCode();
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
        // Each step multiplies by 31 and adds the next field's hash in constructor order;
        // Boolean.hashCode contributes 1231 for true and 1237 for false.
        result = 31 * result + Boolean.hashCode(this.isActiveAutoPayment);
        return result;
    }

    @Override
    public final String toString() {
        // Lists fields in constructor order, for example AutoPaymentCardDto(id=3, cardMask=null,
        // ..., isActiveAutoPayment=true); null strings print as null.
        return "AutoPaymentCardDto(id=" + this.id
                + ", cardMask=" + this.cardMask
                + ", paymentSystem=" + this.paymentSystem
                + ", name=" + this.name
                + ", imageUrl=" + this.imageUrl
                + ", isActiveAutoPayment=" + this.isActiveAutoPayment + ")";
    }
}
