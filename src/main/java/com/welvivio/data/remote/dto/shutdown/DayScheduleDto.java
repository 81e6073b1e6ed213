/*
 * Immutable value for one day: a list of time slots plus date and status strings, all three
 * required by its adapter. Equality compares the three fields with Kotlin's areEqual, and toString
 * prints them in declaration order.
 */
package com.welvivio.data.remote.dto.shutdown;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class DayScheduleDto {
    /**
     * List equality is positional, so two schedules with the same slots in a different order are
     * not equal.
     */
    public final List<ShutdownTimeSlotDto> slots;
    public final String date;
    public final String status;

    public DayScheduleDto(List<ShutdownTimeSlotDto> slots, String date, String status) {
        this.slots = slots;
        this.date = date;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayScheduleDto)) {
            return false;
        }
        DayScheduleDto dayScheduleDto = (DayScheduleDto) obj;
        return Intrinsics.areEqual(this.slots, dayScheduleDto.slots) && Intrinsics.areEqual(this.date, dayScheduleDto.date) && Intrinsics.areEqual(this.status, dayScheduleDto.status);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on slots and status, so it relies on those fields being
        // non-null, which the adapter enforces before construction.
        return this.status.hashCode() + ComposeHashHelpers.combineStringHash(this.date, this.slots.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DayScheduleDto(slots=");
        builder.append(this.slots);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", status=");
        return ComposeHashHelpers.appendStringCharToString(builder, this.status, ')');
    }
}
