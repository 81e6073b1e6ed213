/*
 * Immutable record of one month in an account book: a date string, a raw list of consumptions,
 * charged and paid amounts, and an optional balance and fee id. equals compares all six fields by
 * value. hashCode combines them in declaration order with multiplier 31 and maps a null balance or
 * fee id to 0.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AccountBookMonthHistoryDto {
    public final String date;
    /**
     * Declared as a raw List, so the element type is not checked at compile time.
     */
    public final List consumptions;
    public final double charged;
    public final double paid;
    /**
     * Boxed Double so that it can be null, unlike charged and paid.
     */
    public final Double balance;
    public final String feeId;

    public AccountBookMonthHistoryDto(String date, List consumptions, double charged, double paid, Double balance, String feeId) {
        this.date = date;
        this.consumptions = consumptions;
        this.charged = charged;
        this.paid = paid;
        this.balance = balance;
        this.feeId = feeId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AccountBookMonthHistoryDto)) {
            return false;
        } else {
            AccountBookMonthHistoryDto dto = (AccountBookMonthHistoryDto)o;
            if (!Intrinsics.areEqual(this.date, dto.date)) {
                return false;
            } else if (!Intrinsics.areEqual(this.consumptions, dto.consumptions)) {
                return false;
            } else if (Double.compare(this.charged, dto.charged) != 0) {
                return false;
            } else if (Double.compare(this.paid, dto.paid) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.balance, dto.balance)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.feeId, dto.feeId);
            }
        }
    }

    @Override
    public final int hashCode() {
        // date and consumptions are dereferenced directly and must be non-null.
        int result = this.date.hashCode();
        result = result * 31 + this.consumptions.hashCode();
        result = result * 31 + Double.hashCode(this.charged);
        result = result * 31 + Double.hashCode(this.paid);
        int nullableHash = this.balance == null ? 0 : this.balance.hashCode();
        // Multiplies by 31 before the fee id hash is added, so the last step is result plus that
        // hash. With both nullable fields null, the tail reduces to r × 31 × 31 = r × 961 for a
        // prior result r.
        result = (result * 31 + nullableHash) * 31;
        nullableHash = this.feeId == null ? 0 : this.feeId.hashCode();
        return result + nullableHash;
    }

    @Override
    public final String toString() {
        return "AccountBookMonthHistoryDto(date=" + this.date + ", consumptions=" + this.consumptions + ", charged=" + this.charged + ", paid=" + this.paid + ", balance=" + this.balance + ", feeId=" + this.feeId + ')';
    }
}
