/*
 * Immutable request body naming a stored card by its integer paymentCardId together with the list
 * pays.
 */
package com.welvivio.data.remote.dto.energy_payment;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import java.util.List;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class PaymentWithSavedCardDto {

    /**
     * This is a primitive int, so it cannot be null, and equals compares it with ==.
     */
    public final int paymentCardId;
    public final List pays;

    public PaymentWithSavedCardDto(int i, List list) {
        this.paymentCardId = i;
        this.pays = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentWithSavedCardDto)) {
            return false;
        }
        PaymentWithSavedCardDto dto = (PaymentWithSavedCardDto) obj;
        return this.paymentCardId == dto.paymentCardId && Intrinsics.areEqual(this.pays, dto.pays);
    }

    public final int hashCode() {
        // The card id's hash is multiplied by 31 and the list's hash is added. For example, id 7
        // with an empty list (whose hash is 1) gives 7*31+1 = 218.
        return this.pays.hashCode() + (Integer.hashCode(this.paymentCardId) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentWithSavedCardDto(paymentCardId=");
        sb.append(this.paymentCardId);
        sb.append(", pays=");
        // The output looks like PaymentWithSavedCardDto(paymentCardId=7, pays=[...]).
        return ComposeHashHelpers.appendAndClose(sb, this.pays, ')');
    }
}
