/*
 * Wraps a single list of years, and compares and hashes by that list alone.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AvailableYearsDto {


    public final List years;

    public AvailableYearsDto(List years) {
        this.years = years;
    }

    public final String toString() {
        return "AvailableYearsDto(years=" + this.years + ')';
    }


    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AvailableYearsDto)) {
                return false;
            }
            return Intrinsics.areEqual(this.years, ((AvailableYearsDto) obj).years);
        }
        return true;
    }

    public final int hashCode() {
        // Requires years to be non-null, which the adapter guarantees for decoded instances; an
        // empty list hashes to 1 by the List contract.
        return this.years.hashCode();
    }

}
