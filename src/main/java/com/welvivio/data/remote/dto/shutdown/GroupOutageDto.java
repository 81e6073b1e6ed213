/*
 * Immutable value holding a map from string keys to lists of ShutdownTimeSlotDto. equals, hashCode
 * and toString all defer to that map, so list order inside each entry affects equality.
 */
package com.welvivio.data.remote.dto.shutdown;

import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GroupOutageDto {
    /**
     * Never null when built by the adapter, which hashCode relies on.
     */
    public final Map<String, List<ShutdownTimeSlotDto>> slots;

    public GroupOutageDto(Map<String, List<ShutdownTimeSlotDto>> slots) {
        this.slots = slots;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupOutageDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.slots, ((GroupOutageDto) obj).slots);
    }

    @Override
    public final int hashCode() {
        return this.slots.hashCode();
    }

    @Override
    public final String toString() {
        return "GroupOutageDto(slots=" + this.slots + ')';
    }
}
