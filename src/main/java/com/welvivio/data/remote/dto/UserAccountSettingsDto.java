/*
 * Immutable record of account settings made of seven strings, a boolean and a double. equals
 * compares every field and uses Double.compare for bonusBalance. hashCode combines the fields in
 * constructor order with multipliers of 31 through ComposeHashHelpers. It counts a null
 * accountNumber, address, accountName or nonCurrentConnectedPhoneNumber as 0, and toString lists
 * all nine fields.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class UserAccountSettingsDto {
    public final String accountName;
    public final String accountNumber;
    public final boolean addedToCabinet;
    public final String address;
    public final String applicationType;
    public final double bonusBalance;
    public final String customerType;
    public final String nonCurrentConnectedPhoneNumber;
    public final String status;

    /**
     * The JSON adapter passes values in this parameter order, and hashCode and toString follow it
     * too; the fields, by contrast, are declared alphabetically.
     */
    public UserAccountSettingsDto(String accountNumber, String customerType, String applicationType, String address, String accountName, String nonCurrentConnectedPhoneNumber, boolean addedToCabinet, double bonusBalance, String status) {
        this.accountNumber = accountNumber;
        this.customerType = customerType;
        this.applicationType = applicationType;
        this.address = address;
        this.accountName = accountName;
        this.nonCurrentConnectedPhoneNumber = nonCurrentConnectedPhoneNumber;
        this.addedToCabinet = addedToCabinet;
        this.bonusBalance = bonusBalance;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserAccountSettingsDto)) {
            return false;
        }
        UserAccountSettingsDto userAccountSettingsDto = (UserAccountSettingsDto) obj;
        // Double.compare makes two NaN balances equal and makes 0.0 unequal to -0.0.
        return Intrinsics.areEqual(this.accountNumber, userAccountSettingsDto.accountNumber) && Intrinsics.areEqual(this.customerType, userAccountSettingsDto.customerType) && Intrinsics.areEqual(this.applicationType, userAccountSettingsDto.applicationType) && Intrinsics.areEqual(this.address, userAccountSettingsDto.address) && Intrinsics.areEqual(this.accountName, userAccountSettingsDto.accountName) && Intrinsics.areEqual(this.nonCurrentConnectedPhoneNumber, userAccountSettingsDto.nonCurrentConnectedPhoneNumber) && this.addedToCabinet == userAccountSettingsDto.addedToCabinet && Double.compare(this.bonusBalance, userAccountSettingsDto.bonusBalance) == 0 && Intrinsics.areEqual(this.status, userAccountSettingsDto.status);
    }

    @Override
    public final int hashCode() {
        String number = this.accountNumber;
        // Only accountNumber, address, accountName and nonCurrentConnectedPhoneNumber get null
        // guards; customerType, applicationType and status are used directly, and the JSON adapter
        // rejects null for those three.
        int hashCode = number == null ? 0 : number.hashCode();
        int combineStringHash = ComposeHashHelpers.combineStringHash(this.applicationType, ComposeHashHelpers.combineStringHash(this.customerType, hashCode * 31, 31), 31);
        String addressValue = this.address;
        int hashCode2 = (combineStringHash + (addressValue == null ? 0 : addressValue.hashCode())) * 31;
        String name = this.accountName;
        int hashCode3 = (hashCode2 + (name == null ? 0 : name.hashCode())) * 31;
        String phoneNumber = this.nonCurrentConnectedPhoneNumber;
        // The boolean and the double are folded in through ComposeHashHelpers, and status's hash
        // is added last with no trailing multiply.
        return this.status.hashCode() + ComposeHashHelpers.combineDoubleHash(this.bonusBalance, ComposeHashHelpers.combineBooleanHash(this.addedToCabinet, (hashCode3 + (phoneNumber != null ? phoneNumber.hashCode() : 0)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserAccountSettingsDto(accountNumber=");
        sb.append(this.accountNumber);
        sb.append(", customerType=");
        sb.append(this.customerType);
        sb.append(", applicationType=");
        sb.append(this.applicationType);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", accountName=");
        sb.append(this.accountName);
        sb.append(", nonCurrentConnectedPhoneNumber=");
        sb.append(this.nonCurrentConnectedPhoneNumber);
        sb.append(", addedToCabinet=");
        sb.append(this.addedToCabinet);
        sb.append(", bonusBalance=");
        sb.append(this.bonusBalance);
        sb.append(", status=");
        // status and the closing parenthesis are appended through ComposeHashHelpers, whose String
        // result is returned.
        return ComposeHashHelpers.appendStringCharToString(sb, this.status, ')');
    }
}
