/*
 * An immutable forecast entry that carries an id, an integer amount and a date kept as a string,
 * compared and hashed by all three values.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ConsumptionForecastItemResponseDto {
    public final int id;
    public final int amount;
    public final String date;

    public ConsumptionForecastItemResponseDto(int id, int amount, String date) {
        super();
        this.id = id;
        this.amount = amount;
        this.date = date;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ConsumptionForecastItemResponseDto(id=").append(this.id).append(", amount=").append(this.amount).append(", date=").append(this.date).append(')');
        return builder.toString();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConsumptionForecastItemResponseDto) {
                ConsumptionForecastItemResponseDto dto = (ConsumptionForecastItemResponseDto)other;
                // The ints are compared with ==, and the date with null-safe Intrinsics.areEqual.
                if (this.id == dto.id && this.amount == dto.amount && Intrinsics.areEqual(this.date, dto.date)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Combines the values with multiplier 31 in the order id, amount, date; for example, id 1,
        // amount 2 and date hash 3 give (1*31+2)*31+3 = 1026.
        int result = Integer.hashCode(this.id);
        result = (result * 31 + Integer.hashCode(this.amount)) * 31;
        return result + this.date.hashCode();
    }
}
