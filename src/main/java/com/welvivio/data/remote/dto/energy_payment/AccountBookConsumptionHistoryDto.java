/*
 * Immutable pair of a zone string and a consumption amount, one entry in a consumption history.
 * Equality uses Double.compare on the amount, so NaN equals NaN and 0.0 differs from -0.0.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AccountBookConsumptionHistoryDto {

    public final String zone;
    /**
     * Carried in JSON under the key value, as its adapter maps it.
     */
    public final double consumption;

    public AccountBookConsumptionHistoryDto(String zone, double consumption) {
        this.zone = zone;
        this.consumption = consumption;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AccountBookConsumptionHistoryDto)) {
            return false;
        } else {
            AccountBookConsumptionHistoryDto dto = (AccountBookConsumptionHistoryDto)o;
            if (!Intrinsics.areEqual(this.zone, dto.zone)) {
                return false;
            } else {
                return Double.compare(this.consumption, dto.consumption) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Worked example: zone "A" (hash 65) with consumption 0.0 (Double.hashCode 0) gives 65 ×
        // 31 + 0 = 2015.
        int result = this.zone.hashCode();
        return result * 31 + Double.hashCode(this.consumption);
    }

    @Override
    public final String toString() {
        // Labels the amount as value, matching the JSON key rather than the field name.
        return "AccountBookConsumptionHistoryDto(zone=" + this.zone + ", value=" + this.consumption + ')';
    }
}
