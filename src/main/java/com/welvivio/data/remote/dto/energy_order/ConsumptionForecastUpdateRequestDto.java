/*
 * An immutable pair of an id and an integer amount, with equality and hashing over both.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ConsumptionForecastUpdateRequestDto {
    public final int id;
    public final int amount;

    public ConsumptionForecastUpdateRequestDto(int id, int amount) {
        this.id = id;
        this.amount = amount;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ConsumptionForecastUpdateRequestDto(id=").append(this.id).append(", amount=").append(this.amount).append(')');
        return builder.toString();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConsumptionForecastUpdateRequestDto) {
                ConsumptionForecastUpdateRequestDto dto = (ConsumptionForecastUpdateRequestDto)other;
                // Both fields are primitives, so plain == decides equality.
                if (this.id == dto.id && this.amount == dto.amount) {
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
        // The hash is id*31 + amount; for example, id 4 and amount 10 give 134.
        int result = Integer.hashCode(this.id);
        return result * 31 + Integer.hashCode(this.amount);
    }
}
