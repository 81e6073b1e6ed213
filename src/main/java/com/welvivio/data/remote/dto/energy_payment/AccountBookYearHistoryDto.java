/*
 * Holds one year number and its list of month entries, with value equality over both fields and a
 * matching hash.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AccountBookYearHistoryDto {


    public final int year;
    public final List months;



    public AccountBookYearHistoryDto(int year, List months) {

        this.year = year;
        this.months = months;
    }


    public final String toString() {
        return "AccountBookYearHistoryDto(year=" + this.year + ", months=" + this.months + ')';
    }


    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AccountBookYearHistoryDto)) {
                return false;
            }
            AccountBookYearHistoryDto accountBookYearHistoryDto = (AccountBookYearHistoryDto) obj;
            if (this.year != accountBookYearHistoryDto.year) {
                return false;
            }
            // areEqual compares months with equals and also accepts both being null.
            return Intrinsics.areEqual(this.months, accountBookYearHistoryDto.months);
        }
        return true;
    }


    public final int hashCode() {
        // Calls months.hashCode() directly, so months must be non-null; for year 10 and an empty
        // list the result is 1 + 10 * 31 = 311.
        return this.months.hashCode() + (Integer.hashCode(this.year) * 31);
    }
}
