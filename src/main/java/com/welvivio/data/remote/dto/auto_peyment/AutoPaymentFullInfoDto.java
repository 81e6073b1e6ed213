/*
 * Immutable value of two ints, five strings and four nested values, with equality, hashing and
 * text form over all eleven fields. Nested values are compared, hashed and printed through their
 * own methods, so card equality depends on AutoPaymentCardDto.equals and its hash on
 * AutoPaymentCardDto.hashCode.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AutoPaymentFullInfoDto {
    public final int accountId;
    public final String accountNumber;
    public final String address;
    public final String applicationType;
    public final String name;
    public final String state;
    public final ItemAutoPaymentChargeTypeDto chargeType;
    public final ItemAutoPaymentChargeDayDto chargeDay;
    public final AutoPaymentCardDto card;
    public final AutoPaymentLastTransactionDto lastTransaction;
    public final int id;

    /**
     * id and accountId are both int and adjacent, so swapping them at a call site still compiles;
     * keep the order id, accountId.
     */
    public AutoPaymentFullInfoDto(
            int id,
            int accountId,
            String accountNumber,
            String name,
            String address,
            String applicationType,
            String state,
            ItemAutoPaymentChargeTypeDto chargeType,
            ItemAutoPaymentChargeDayDto chargeDay,
            AutoPaymentCardDto card,
            AutoPaymentLastTransactionDto lastTransaction) {

        this.id = id;
        this.accountId = accountId;
        this.accountNumber = accountNumber;
        this.name = name;
        this.address = address;
        this.applicationType = applicationType;
        this.state = state;
        this.chargeType = chargeType;
        this.chargeDay = chargeDay;
        this.card = card;
        this.lastTransaction = lastTransaction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AutoPaymentFullInfoDto)) return false;

        AutoPaymentFullInfoDto otherDto = (AutoPaymentFullInfoDto) other;

        // Primitive ids are compared first, then each reference field null-aware in constructor
        // order.
        return this.id == otherDto.id
                && this.accountId == otherDto.accountId
                && Intrinsics.areEqual(this.accountNumber, otherDto.accountNumber)
                && Intrinsics.areEqual(this.name, otherDto.name)
                && Intrinsics.areEqual(this.address, otherDto.address)
                && Intrinsics.areEqual(this.applicationType, otherDto.applicationType)
                && Intrinsics.areEqual(this.state, otherDto.state)
                && Intrinsics.areEqual(this.chargeType, otherDto.chargeType)
                && Intrinsics.areEqual(this.chargeDay, otherDto.chargeDay)
                && Intrinsics.areEqual(this.card, otherDto.card)
                && Intrinsics.areEqual(this.lastTransaction, otherDto.lastTransaction);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in constructor order. Null-checked fields add 0 when null, while
        // applicationType, state, chargeType and chargeDay are dereferenced directly and so must
        // be non-null. Example: with id 1 and accountId 2, the first two steps give 31 * 1 + 2 =
        // 33.
        int result = Integer.hashCode(this.id);
        result = 31 * result + Integer.hashCode(this.accountId);
        result = 31 * result + (this.accountNumber != null ? this.accountNumber.hashCode() : 0);
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.address != null ? this.address.hashCode() : 0);
        result = 31 * result + this.applicationType.hashCode();
        result = 31 * result + this.state.hashCode();
        result = 31 * result + this.chargeType.hashCode();
        result = 31 * result + this.chargeDay.hashCode();
        result = 31 * result + (this.card != null ? this.card.hashCode() : 0);
        result = 31 * result + (this.lastTransaction != null ? this.lastTransaction.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Nested values appear through their own toString, for example
        // card=AutoPaymentCardDto(id=..., ...), and null references print as null.
        return "AutoPaymentFullInfoDto(id=" + this.id
                + ", accountId=" + this.accountId
                + ", accountNumber=" + this.accountNumber
                + ", name=" + this.name
                + ", address=" + this.address
                + ", applicationType=" + this.applicationType
                + ", state=" + this.state
                + ", chargeType=" + this.chargeType
                + ", chargeDay=" + this.chargeDay
                + ", card=" + this.card
                + ", lastTransaction=" + this.lastTransaction + ")";
    }
}
