/*
 * Wraps the list of metering readings sent in a meter-reading request; equality, hash code and
 * toString all derive from that single list, and Moshi generates its adapter.
 */
package com.welvivio.data.remote.dto.energy_meter_reading;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import java.util.List;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class MeterReadingRequestDto {
    /**
     * A raw List; the generated adapter fills it with MeteringReadingDto elements and rejects a
     * null or missing value before construction.
     */
    public final List meteringReadings;

    public MeterReadingRequestDto(List list) {
        this.meteringReadings = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeterReadingRequestDto)) {
            return false;
        }
        // Equality delegates to the list's own equals, so two requests with equal readings in the
        // same order are equal.
        return Intrinsics.areEqual(this.meteringReadings, ((MeterReadingRequestDto) obj).meteringReadings);
    }

    @Override
    public final int hashCode() {
        return this.meteringReadings.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendAndClose(new StringBuilder("MeterReadingRequestDto(meteringReadings="), this.meteringReadings, ')');
    }
}
