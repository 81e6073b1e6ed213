/*
 * Immutable request body pairing a list pays with a PreAuthCardDto card, compared field by field.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PaymentWithPreAuthCardDto {

    public final List pays;
    /**
     * Like pays, this is non-null whenever the adapter builds the object.
     */
    public final PreAuthCardDto card;

    public PaymentWithPreAuthCardDto(List list, PreAuthCardDto dto) {
        this.pays = list;
        this.card = dto;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentWithPreAuthCardDto)) {
            return false;
        }
        PaymentWithPreAuthCardDto dto = (PaymentWithPreAuthCardDto) obj;
        return Intrinsics.areEqual(this.pays, dto.pays) && Intrinsics.areEqual(this.card, dto.card);
    }

    public final int hashCode() {
        // pays' hash is multiplied by 31 and card's hash is added. For example, hashes 2 and 5
        // give 67. Both fields must be non-null.
        return this.card.hashCode() + (this.pays.hashCode() * 31);
    }

    public final String toString() {
        return "PaymentWithPreAuthCardDto(pays=" + this.pays + ", card=" + this.card + ')';
    }
}
