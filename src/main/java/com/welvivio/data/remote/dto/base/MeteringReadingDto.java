/*
 * Immutable reading that pairs a zone name with an integer value, produced by the generated Moshi
 * adapter, which rejects objects lacking either field. equals and hashCode compare both fields,
 * and hashCode expects zone to be non-null.
 */
package com.welvivio.data.remote.dto.base;

import com.squareup.moshi.JsonClass;

import java.util.Objects;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class MeteringReadingDto {
    public MeteringReadingDto(String zone, int value) {
        this.zone = zone;
        this.value = value;
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendIntCharToString(new StringBuilder("MeteringReadingDto(zone=").append(zone)
                .append(", value="), value, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MeteringReadingDto)) {
            return false;
        }
        MeteringReadingDto other = (MeteringReadingDto) o;
        if (!Objects.equals(zone, other.zone)) {
            return false;
        }
        return value == other.value;
    }

    /**
     * Integer.hashCode returns the value itself, so the result is zone's hash times 31 plus value;
     * for example, zone "A" (hash 65) with value 5 gives 65*31 + 5 = 2020.
     */
    @Override
    public final int hashCode() {
        int result = zone.hashCode() * 31;
        return Integer.hashCode(value) + result;
    }

    public final String zone;
    public final int value;
}
