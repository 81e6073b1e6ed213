/*
 * Immutable value of five fields, with equality, hashing and text form built over all of them; id
 * and customerType are treated as always present, while the other three strings may be null.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class AccountAutoPaymentItemDto {
    public final String accountName;
    public final String accountNumber;
    public final String address;
    public final String customerType;
    public final int id;

    /**
     * Parameter order differs from field order: accountName comes before id, and the JSON adapter
     * calls the constructor in this order.
     */
    public AccountAutoPaymentItemDto(String accountName, int id, String accountNumber, String address, String customerType) {
        this.id = id;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.address = address;
        this.customerType = customerType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccountAutoPaymentItemDto(id=");
        sb.append(this.id);
        sb.append(", accountName=");
        sb.append(this.accountName);
        sb.append(", accountNumber=");
        sb.append(this.accountNumber);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", customerType=");
        return ComposeHashHelpers.appendStringCharToString(sb, this.customerType, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountAutoPaymentItemDto)) {
            return false;
        }
        AccountAutoPaymentItemDto accountAutoPaymentItemDto = (AccountAutoPaymentItemDto) obj;
        // The cheap int comparison comes first; string fields are compared null-aware, so two null
        // values count as equal.
        if (this.id != accountAutoPaymentItemDto.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountName, accountAutoPaymentItemDto.accountName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountNumber, accountAutoPaymentItemDto.accountNumber)) {
            return false;
        }
        if (Intrinsics.areEqual(this.address, accountAutoPaymentItemDto.address)) {
            return Intrinsics.areEqual(this.customerType, accountAutoPaymentItemDto.customerType);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds fields with multiplier 31 in the order id, accountName, accountNumber, address,
        // customerType. Null nullable strings add 0, but customerType is dereferenced directly, so
        // it must not be null. Example: id 1 with the three nullable strings null gives 923521
        // plus customerType's hash.
        int iHashCode = Integer.hashCode(this.id) * 31;
        String str = this.accountName;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.accountNumber;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.address;
        return this.customerType.hashCode() + ((iHashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31);
    }
}
