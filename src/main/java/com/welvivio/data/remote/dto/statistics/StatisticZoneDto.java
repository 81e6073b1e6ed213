/*
 * Holds the consumed and paid Double amounts for one zone string; the JSON adapter requires zone,
 * while both amounts may be null.
 */
package com.welvivio.data.remote.dto.statistics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class StatisticZoneDto {
    public final Double consumedAmount;
    public final Double paidAmount;
    public final String zone;

    /**
     * Parameter order is zone, consumedAmount, paidAmount; the two Doubles can be swapped without
     * any compile error.
     */
    public StatisticZoneDto(String str, Double d, Double d2) {
        this.zone = str;
        this.consumedAmount = d;
        this.paidAmount = d2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatisticZoneDto)) {
            return false;
        }
        StatisticZoneDto statisticZoneDto = (StatisticZoneDto) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.zone, statisticZoneDto.zone) && kotlin.jvm.internal.Intrinsics.areEqual(this.consumedAmount, statisticZoneDto.consumedAmount) && kotlin.jvm.internal.Intrinsics.areEqual(this.paidAmount, statisticZoneDto.paidAmount);
    }

    /**
     * zone is dereferenced unchecked, so it must be non-null, and null amounts count as 0.
     * Example: with both amounts null the result is zone.hashCode() * 961, that is * 31 * 31.
     */
    public final int hashCode() {
        int hashCode = this.zone.hashCode() * 31;
        Double d = this.consumedAmount;
        int i = 0;
        int some = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.paidAmount;
        if (d2 != null) {
            i = d2.hashCode();
        }
        return some + i;
    }

    public final String toString() {
        return "StatisticZoneDto(zone=" + this.zone + ", consumedAmount=" + this.consumedAmount + ", paidAmount=" + this.paidAmount + ")";
    }
}
