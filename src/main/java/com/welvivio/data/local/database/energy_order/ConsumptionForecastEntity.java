/*
 * Immutable record of an integer id, an integer amount and a date kept as a String, marked for a
 * Moshi-generated adapter. Equality compares all three fields, and hashCode combines them in
 * declaration order.
 */
package com.welvivio.data.local.database.energy_order;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class ConsumptionForecastEntity {
    public final int id;
    public final int amount;
    public final String date;

    public ConsumptionForecastEntity(int id, int amount, String date) {
        // Only date is checked, since the int fields cannot be null. A null date throws
        // NullPointerException.
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.amount = amount;
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConsumptionForecastEntity)) return false;
        ConsumptionForecastEntity that = (ConsumptionForecastEntity) other;
        if (this.id != that.id) return false;
        if (this.amount != that.amount) return false;
        if (!Intrinsics.areEqual(this.date, that.date)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: id 1, amount 2 and date "a" give 1, then 1*31+2 = 33, then 33*31+97 =
        // 1120.
        int result = Integer.hashCode(this.id);
        result = result * 31 + Integer.hashCode(this.amount);
        result = result * 31 + this.date.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConsumptionForecastEntity(id=");
        sb.append(this.id);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", date=");
        // Finishes the text with the date and a closing parenthesis via the shared helper.
        return ComposeHashHelpers.appendStringCharToString(sb, this.date, ')');
    }
}
