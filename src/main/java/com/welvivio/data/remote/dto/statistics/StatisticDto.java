/*
 * Holds the statistics for one application type: an optional list of monthly entries plus four
 * optional Double figures. Only applicationType is required by the adapter; the rest may be null,
 * and equals, hashCode and toString handle each field's null case separately.
 */
package com.welvivio.data.remote.dto.statistics;

import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class StatisticDto {
    public final String applicationType;
    public final List<StatisticMonthDto> months;
    public final Double multiZoneSavings;
    public final Double percentBillsPaidOnTime;
    public final Double percentSincePreviousYearConsumed;
    public final Double percentSincePreviousYearPaid;

    /**
     * Arguments are positional in the order applicationType, months,
     * percentSincePreviousYearConsumed, percentSincePreviousYearPaid, multiZoneSavings,
     * percentBillsPaidOnTime, matching the adapter's key order; four share the Double type, so a
     * swapped call still compiles.
     */
    public StatisticDto(String str, List<StatisticMonthDto> list, Double d, Double d2, Double d3, Double d4) {
        this.applicationType = str;
        this.months = list;
        this.percentSincePreviousYearConsumed = d;
        this.percentSincePreviousYearPaid = d2;
        this.multiZoneSavings = d3;
        this.percentBillsPaidOnTime = d4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatisticDto)) {
            return false;
        }
        StatisticDto statisticDto = (StatisticDto) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.applicationType, statisticDto.applicationType) && kotlin.jvm.internal.Intrinsics.areEqual(this.months, statisticDto.months) && kotlin.jvm.internal.Intrinsics.areEqual(this.percentSincePreviousYearConsumed, statisticDto.percentSincePreviousYearConsumed) && kotlin.jvm.internal.Intrinsics.areEqual(this.percentSincePreviousYearPaid, statisticDto.percentSincePreviousYearPaid) && kotlin.jvm.internal.Intrinsics.areEqual(this.multiZoneSavings, statisticDto.multiZoneSavings) && kotlin.jvm.internal.Intrinsics.areEqual(this.percentBillsPaidOnTime, statisticDto.percentBillsPaidOnTime);
    }

    /**
     * Folds the fields as h = h * 31 + fieldHash, a null field counting as 0 and int overflow
     * wrapping. applicationType is dereferenced unchecked, so it must be non-null. Example: with
     * every other field null the result is applicationType.hashCode() * 31^5.
     */
    public final int hashCode() {
        int hashCode = this.applicationType.hashCode() * 31;
        List<StatisticMonthDto> list = this.months;
        int i = 0;
        int some = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        Double d = this.percentSincePreviousYearConsumed;
        int hashCode2 = (some + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.percentSincePreviousYearPaid;
        int hashCode3 = (hashCode2 + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.multiZoneSavings;
        int hashCode4 = (hashCode3 + (d3 == null ? 0 : d3.hashCode())) * 31;
        Double d4 = this.percentBillsPaidOnTime;
        if (d4 != null) {
            i = d4.hashCode();
        }
        return hashCode4 + i;
    }

    public final String toString() {
        return "StatisticDto(applicationType=" + this.applicationType + ", months=" + this.months + ", percentSincePreviousYearConsumed=" + this.percentSincePreviousYearConsumed + ", percentSincePreviousYearPaid=" + this.percentSincePreviousYearPaid + ", multiZoneSavings=" + this.multiZoneSavings + ", percentBillsPaidOnTime=" + this.percentBillsPaidOnTime + ")";
    }
}
