/*
 * Holds a limit and an optional date as an immutable value, with value-based equality, hashing and
 * a text form; Moshi generates its adapter.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class ForecastB2bDetailsDto {
    public final String relevantDate;

    public final int relevantLimit;

    /**
     * The limit comes first, matching the order in which the adapter passes its values.
     */
    public ForecastB2bDetailsDto(int i, String str) {
        this.relevantLimit = i;
        this.relevantDate = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForecastB2bDetailsDto)) {
            return false;
        }
        ForecastB2bDetailsDto forecastB2bDetailsDto = (ForecastB2bDetailsDto) obj;
        return this.relevantLimit == forecastB2bDetailsDto.relevantLimit && Intrinsics.areEqual(this.relevantDate, forecastB2bDetailsDto.relevantDate);
    }

    @Override
    public final int hashCode() {
        // The limit's hash is multiplied by 31, then the date's hash is added, or 0 if the date is
        // null.
        int hashCode = Integer.hashCode(this.relevantLimit) * 31;
        String str = this.relevantDate;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ForecastB2bDetailsDto(relevantLimit=");
        sb.append(this.relevantLimit);
        sb.append(", relevantDate=");
        return ComposeHashHelpers.appendStringCharToString(sb, this.relevantDate, ')');
    }
}
