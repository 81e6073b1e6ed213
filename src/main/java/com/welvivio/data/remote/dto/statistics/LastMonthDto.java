/*
 * Holds one account's latest monthly statistics as an immutable value: an int account id, an
 * application type string and one StatisticMonthDto. LastMonthDtoJsonAdapter builds instances from
 * JSON and throws on a missing or null field, and equals, hashCode and toString cover all three
 * fields.
 */
package com.welvivio.data.remote.dto.statistics;

import com.squareup.moshi.JsonClass;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class LastMonthDto {
    public final int accountId;
    public final String applicationType;
    public final StatisticMonthDto lastMonth;

    public LastMonthDto(int accountId, String applicationType, StatisticMonthDto lastMonth) {
        this.accountId = accountId;
        this.applicationType = applicationType;
        this.lastMonth = lastMonth;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastMonthDto)) {
            return false;
        }
        LastMonthDto lastMonthDto = (LastMonthDto) obj;
        return this.accountId == lastMonthDto.accountId && kotlin.jvm.internal.Intrinsics.areEqual(this.applicationType, lastMonthDto.applicationType) && kotlin.jvm.internal.Intrinsics.areEqual(this.lastMonth, lastMonthDto.lastMonth);
    }

    public final int hashCode() {
        // Calls lastMonth.hashCode() with no null check, so hashing needs a non-null lastMonth;
        // instances parsed by the adapter always have one, because it throws before construction
        // otherwise.
        return this.lastMonth.hashCode() + ComposeHashHelpers.hashStep(this.applicationType, Integer.hashCode(this.accountId) * 31, 31);
    }

    public final String toString() {
        return "LastMonthDto(accountId=" + this.accountId + ", applicationType=" + this.applicationType + ", lastMonth=" + this.lastMonth + ")";
    }
}
