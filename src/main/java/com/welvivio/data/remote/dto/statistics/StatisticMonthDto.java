/*
 * Holds one month of statistics: a list of per-zone entries, two Double percentages, two date
 * strings, a Double forecast and a Boolean flag. Every field is nullable, and equals, hashCode and
 * toString handle each null separately. It is the element type of StatisticDto.months and the type
 * of LastMonthDto.lastMonth.
 */
package com.welvivio.data.remote.dto.statistics;

import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class StatisticMonthDto {
    public final String date;
    public final Double forecast;
    public final Boolean isFinalized;
    public final Double percentFromPreviousConsumed;
    public final Double percentFromPreviousPaid;
    public final String previousDate;
    public final List<StatisticZoneDto> stats;

    /**
     * Arguments are positional (stats, two Doubles, two Strings, a Double, a Boolean) and match
     * the adapter's key order; same-typed neighbours such as date and previousDate can be swapped
     * without a compile error.
     */
    public StatisticMonthDto(List<StatisticZoneDto> list, Double d, Double d2, String str, String str2, Double d3, Boolean bool) {
        this.stats = list;
        this.percentFromPreviousConsumed = d;
        this.percentFromPreviousPaid = d2;
        this.date = str;
        this.previousDate = str2;
        this.forecast = d3;
        this.isFinalized = bool;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatisticMonthDto)) {
            return false;
        }
        StatisticMonthDto statisticMonthDto = (StatisticMonthDto) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.stats, statisticMonthDto.stats) && kotlin.jvm.internal.Intrinsics.areEqual(this.percentFromPreviousConsumed, statisticMonthDto.percentFromPreviousConsumed) && kotlin.jvm.internal.Intrinsics.areEqual(this.percentFromPreviousPaid, statisticMonthDto.percentFromPreviousPaid) && kotlin.jvm.internal.Intrinsics.areEqual(this.date, statisticMonthDto.date) && kotlin.jvm.internal.Intrinsics.areEqual(this.previousDate, statisticMonthDto.previousDate) && kotlin.jvm.internal.Intrinsics.areEqual(this.forecast, statisticMonthDto.forecast) && kotlin.jvm.internal.Intrinsics.areEqual(this.isFinalized, statisticMonthDto.isFinalized);
    }

    /**
     * Combines fields as h = h * 31 + fieldHash, null counting as 0 and int overflow wrapping;
     * nothing is dereferenced unchecked, so an all-null instance hashes to 0. Example: only
     * isFinalized = true gives Boolean.TRUE.hashCode(), which is 1231.
     */
    public final int hashCode() {
        List<StatisticZoneDto> list = this.stats;
        int i = 0;
        int some = (list == null ? 0 : list.hashCode()) * 31;
        Double d = this.percentFromPreviousConsumed;
        int hashCode = (some + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.percentFromPreviousPaid;
        int hashCode2 = (hashCode + (d2 == null ? 0 : d2.hashCode())) * 31;
        String str = this.date;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.previousDate;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d3 = this.forecast;
        int hashCode5 = (hashCode4 + (d3 == null ? 0 : d3.hashCode())) * 31;
        Boolean bool = this.isFinalized;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode5 + i;
    }

    public final String toString() {
        return "StatisticMonthDto(stats=" + this.stats + ", percentFromPreviousConsumed=" + this.percentFromPreviousConsumed + ", percentFromPreviousPaid=" + this.percentFromPreviousPaid + ", date=" + this.date + ", previousDate=" + this.previousDate + ", forecast=" + this.forecast + ", isFinalized=" + this.isFinalized + ")";
    }
}
