/*
 * Immutable request body holding only the list pays, compared and hashed by that list alone.
 */
package com.welvivio.data.remote.dto.energy_payment;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import java.util.List;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class PaymentWithOutCardDto {

    /**
     * The adapter fills this with a non-null list whose elements are decoded as PayDto.
     */
    public final List pays;

    public PaymentWithOutCardDto(List pays) {
        this.pays = pays;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentWithOutCardDto)) {
            return false;
        }
        PaymentWithOutCardDto dto = (PaymentWithOutCardDto) obj;
        return Intrinsics.areEqual(this.pays, dto.pays);
    }

    public final int hashCode() {
        // This dereferences pays, so it relies on the list being non-null, which the adapter
        // guarantees.
        return this.pays.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentWithOutCardDto(pays=");
        return ComposeHashHelpers.appendAndClose(sb, this.pays, ')');
    }
}
