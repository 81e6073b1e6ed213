/*
 * Immutable record of one auto-payment entry as it arrives in JSON. It holds integer id and
 * accountId, optional name and address, a required state string, the nested charge-type and
 * charge-day values, and an error flag. equals and toString cover all eight fields, and hashCode
 * mixes them all, so a change inside a nested dto affects all three. The adapter guarantees that
 * state, chargeType and chargeDay are non-null, while name and address may be null.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final /* data */ class ItemAutoPaymentDto {
    public final String address;
    public final int accountId;
    public final ItemAutoPaymentChargeTypeDto chargeType;
    public final ItemAutoPaymentChargeDayDto chargeDay;
    public final String name;
    public final String state;
    public final int id;
    public final boolean hasError;

    /**
     * The argument order is id, accountId, name, address, state, chargeType, chargeDay, hasError,
     * which differs from the field declaration order. Swapping the two int arguments or the
     * adjacent name and address strings still compiles.
     */
    public ItemAutoPaymentDto(int id, int accountId, String name, String address, String state, ItemAutoPaymentChargeTypeDto chargeType, ItemAutoPaymentChargeDayDto chargeDay, boolean hasError) {
        this.id = id;
        this.accountId = accountId;
        this.name = name;
        this.address = address;
        this.state = state;
        this.chargeType = chargeType;
        this.chargeDay = chargeDay;
        this.hasError = hasError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemAutoPaymentDto)) {
            return false;
        }
        ItemAutoPaymentDto itemAutoPaymentDto = (ItemAutoPaymentDto) other;
        // Primitive comparisons run first, so a mismatched id returns before any string or nested
        // equals is called.
        if (this.id != itemAutoPaymentDto.id) {
            return false;
        }
        if (this.accountId != itemAutoPaymentDto.accountId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, itemAutoPaymentDto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, itemAutoPaymentDto.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, itemAutoPaymentDto.state)) {
            return false;
        }
        // Delegates to the nested dto's equals, so entries compare by value rather than by
        // identity.
        if (!Intrinsics.areEqual(this.chargeType, itemAutoPaymentDto.chargeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chargeDay, itemAutoPaymentDto.chargeDay)) {
            return false;
        }
        return this.hasError == itemAutoPaymentDto.hasError;
    }

    @Override
    public final int hashCode() {
        // The hash chain starts from id * 31. The name and address steps add the field's hash (0
        // when null) and multiply by 31, and the helper calls fold accountId and state into the
        // same chain.
        int idHash = Integer.hashCode(this.id) * 31;
        int accountIdHash = ComposeHashHelpers.combineIntHash(this.accountId, idHash, 31);
        String nameValue = this.name;
        int nameHash = (accountIdHash + (nameValue == null ? 0 : nameValue.hashCode())) * 31;
        String addressValue = this.address;
        int addressHash = (nameHash + (addressValue == null ? 0 : addressValue.hashCode())) * 31;
        String stateValue = this.state;
        // chargeType and chargeDay are dereferenced directly, so both must be non-null here, while
        // hasError is added last without a further multiplication.
        return Boolean.hashCode(this.hasError) + ((this.chargeDay.hashCode() + ((this.chargeType.hashCode() + ComposeHashHelpers.combineStringHash(stateValue, addressHash, 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ItemAutoPaymentDto(id=");
        sb.append(this.id);
        sb.append(", accountId=");
        sb.append(this.accountId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", chargeType=");
        // Nested dtos print through their own toString, so their fields appear inline.
        sb.append(this.chargeType);
        sb.append(", chargeDay=");
        sb.append(this.chargeDay);
        sb.append(", hasError=");
        return ComposeHashHelpers.appendBooleanCharToString(sb, this.hasError, ')');
    }

}
