/*
 * Holds three account strings with value semantics. equals compares every field with
 * Intrinsics.areEqual, which also treats two nulls as equal. hashCode folds accountNumber,
 * customerType and applicationType in that order through ComposeHashHelpers, and toString lists
 * them by name. @JsonClass marks the class for Moshi's generated adapter.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class OtherAccountSettingsDto
{
    public final String accountNumber;
    public final String applicationType;
    public final String customerType;

    public OtherAccountSettingsDto(final String accountNumber, final String customerType, final String applicationType) {
        this.accountNumber = accountNumber;
        this.customerType = customerType;
        this.applicationType = applicationType;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtherAccountSettingsDto)) {
            return false;
        }
        final OtherAccountSettingsDto otherAccountSettingsDto = (OtherAccountSettingsDto)o;
        return Intrinsics.areEqual(this.accountNumber, otherAccountSettingsDto.accountNumber) && Intrinsics.areEqual(this.customerType, otherAccountSettingsDto.customerType) && Intrinsics.areEqual(this.applicationType, otherAccountSettingsDto.applicationType);
    }

    @Override
    public final int hashCode() {
        // accountNumber may be null, in which case it contributes 0; the value handed on is then 0
        // * 31 before customerType is folded in. applicationType is dereferenced directly, so a
        // null there throws NullPointerException.
        final String accountNumber = this.accountNumber;
        int hashCode;
        if (accountNumber == null) {
            hashCode = 0;
        }
        else {
            hashCode = accountNumber.hashCode();
        }
        return this.applicationType.hashCode() + ComposeHashHelpers.combineStringHash(this.customerType, hashCode * 31, 31);
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder("OtherAccountSettingsDto(accountNumber=").append(this.accountNumber).append(", customerType=").append(this.customerType).append(", applicationType=");
        return ComposeHashHelpers.appendStringCharToString(append, this.applicationType, ')');
    }
}
