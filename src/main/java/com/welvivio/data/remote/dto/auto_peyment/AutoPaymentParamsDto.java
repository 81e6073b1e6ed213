/*
 * Groups the auto-payment settings: two date ranges, an amount limit and an int loyalty due date.
 * It has value equality, a hash and a toString that include the nested DTOs. The JSON adapter only
 * builds it with all four fields present.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class AutoPaymentParamsDto {
    /**
     * The object fields are expected to be non-null: hashCode dereferences all three without a
     * null check, and the adapter rejects nulls.
     */
    public final AutoPaymentParamsDatesDto accrualDates;
    public final AutoPaymentParamsDatesDto availableDates;
    public final AutoPaymentParamsLimitDto limit;
    public final int loyaltyProgramDueDate;

    @Override
    public final String toString() {
        // The nested values print through their own toString, so the text shows the full from/to
        // and maximal/minimal values.
        return ComposeHashHelpers.appendIntCharToString(new StringBuilder("AutoPaymentParamsDto(accrualDates=").append(this.accrualDates).append(", availableDates=")
                .append(this.availableDates).append(", limit=").append(this.limit).append(", loyaltyProgramDueDate="), this.loyaltyProgramDueDate, ')');
    }

    public AutoPaymentParamsDto(AutoPaymentParamsDatesDto accrualDates, AutoPaymentParamsDatesDto availableDates, AutoPaymentParamsLimitDto limit, int loyaltyProgramDueDate) {
        this.accrualDates = accrualDates;
        this.availableDates = availableDates;
        this.limit = limit;
        this.loyaltyProgramDueDate = loyaltyProgramDueDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPaymentParamsDto)) {
            return false;
        }
        AutoPaymentParamsDto autoPaymentParamsDto = (AutoPaymentParamsDto) obj;
        // The nested DTOs are compared with their own equals, so two instances with equal ranges
        // and limits are equal even when they are different objects.
        if (!Intrinsics.areEqual(this.accrualDates, autoPaymentParamsDto.accrualDates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableDates, autoPaymentParamsDto.availableDates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.limit, autoPaymentParamsDto.limit)) {
            return false;
        }
        return this.loyaltyProgramDueDate == autoPaymentParamsDto.loyaltyProgramDueDate;
    }

    @Override
    public final int hashCode() {
        // Combines the parts as ((a * 31 + b) * 31 + c) * 31 + d, where a, b and c are the hashes
        // of accrualDates, availableDates and limit and d is the due date. For example, 1, 2, 3
        // and 4 give 1058.
        return Integer.hashCode(this.loyaltyProgramDueDate) + ((this.limit.hashCode() + ((this.availableDates.hashCode() + (this.accrualDates.hashCode() * 31)) * 31)) * 31);
    }
}
