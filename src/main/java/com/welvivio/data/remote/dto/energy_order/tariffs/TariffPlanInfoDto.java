/*
 * Immutable holder for a parsed tariff plan response: two strings and a list of TariffPlanDto. Its
 * Moshi adapter fills it and rejects null or absent values for all three fields. equals and
 * hashCode compare all three fields by value, so equality of the list also depends on the equals
 * of its elements.
 */
package com.welvivio.data.remote.dto.energy_order.tariffs;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class TariffPlanInfoDto {

    public final String shippingDate;
    public final String shippingMonthChangeDay;
    public final List<TariffPlanDto> tariffPlans;

    public TariffPlanInfoDto(String shippingDate, String shippingMonthChangeDay, List<TariffPlanDto> tariffPlans) {
        this.shippingDate = shippingDate;
        this.shippingMonthChangeDay = shippingMonthChangeDay;
        this.tariffPlans = tariffPlans;
    }

    @Override
    public final boolean equals(Object o) {
        // Intrinsics.areEqual treats two nulls as equal, so equals tolerates null fields even
        // though hashCode below does not.
        if (this == o) {
            return true;
        } else if (!(o instanceof TariffPlanInfoDto)) {
            return false;
        } else {
            TariffPlanInfoDto dto = (TariffPlanInfoDto)o;
            if (!Intrinsics.areEqual(this.shippingDate, dto.shippingDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shippingMonthChangeDay, dto.shippingMonthChangeDay)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tariffPlans, dto.tariffPlans);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each field directly, so every field must be non-null; the adapter's
        // checks ensure this for parsed instances. Fields are folded in declaration order with
        // multiplier 31, so reordering them changes every hash.
        int result = this.shippingDate.hashCode();
        result = result * 31 + this.shippingMonthChangeDay.hashCode();
        return result * 31 + this.tariffPlans.hashCode();
    }

    @Override
    public final String toString() {
        return "TariffPlanInfoDto(shippingDate=" + this.shippingDate + ", shippingMonthChangeDay=" + this.shippingMonthChangeDay + ", tariffPlans=" + this.tariffPlans + ')';
    }
}
