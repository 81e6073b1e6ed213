/*
 * Immutable value that holds a time slot's start and end as doubles plus a type string, with
 * value-based equality, hashing and a readable toString.
 */
package com.welvivio.data.remote.dto.shutdown;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class ShutdownTimeSlotDto {
    public final double start;
    public final double end;
    public final String type;

    public ShutdownTimeSlotDto(double start, double end, String type) {
        this.start = start;
        this.end = end;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShutdownTimeSlotDto)) {
            return false;
        }
        ShutdownTimeSlotDto shutdownTimeSlotDto = (ShutdownTimeSlotDto) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the Double.hashCode used below.
        return Double.compare(this.start, shutdownTimeSlotDto.start) == 0 && Double.compare(this.end, shutdownTimeSlotDto.end) == 0 && Intrinsics.areEqual(this.type, shutdownTimeSlotDto.type);
    }

    @Override
    public final int hashCode() {
        // Calls type.hashCode() directly, so type must be non-null. The generated adapter never
        // builds an instance with a null type.
        return this.type.hashCode() + ComposeHashHelpers.combineDoubleHash(this.end, Double.hashCode(this.start) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder appendDouble = new StringBuilder("ShutdownTimeSlotDto(start=").append(this.start).append(", end=").append(this.end).append(", type=");
        return ComposeHashHelpers.appendStringCharToString(appendDouble, this.type, ')');
    }
}
