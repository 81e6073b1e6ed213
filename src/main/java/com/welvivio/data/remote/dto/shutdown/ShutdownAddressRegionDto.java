/*
 * Immutable value holder for a region entry with a numeric id, a text value and a hasCities flag.
 * Equality, hashing and the string form all use these three fields.
 */
package com.welvivio.data.remote.dto.shutdown;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class ShutdownAddressRegionDto {
    public final boolean hasCities;
    public final int id;
    public final String value;

    public ShutdownAddressRegionDto(int id, String value, boolean hasCities) {
        this.id = id;
        this.value = value;
        this.hasCities = hasCities;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShutdownAddressRegionDto)) {
            return false;
        }
        ShutdownAddressRegionDto shutdownAddressRegionDto = (ShutdownAddressRegionDto) obj;
        // value is compared with Intrinsics.areEqual, which treats two nulls as equal; id and
        // hasCities are compared as primitives.
        if (this.id != shutdownAddressRegionDto.id || !Intrinsics.areEqual(this.value, shutdownAddressRegionDto.value) || this.hasCities != shutdownAddressRegionDto.hasCities) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal instances hash alike: the id hash times
        // 31 is combined with value, and then the Boolean hash of hasCities is added.
        return Boolean.hashCode(this.hasCities) + ComposeHashHelpers.combineStringHash(this.value, Integer.hashCode(this.id) * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces, for example, ShutdownAddressRegionDto(id=5, value=North, hasCities=true).
        StringBuilder stringBuilder = new StringBuilder("ShutdownAddressRegionDto(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", value=");
        stringBuilder.append(this.value);
        stringBuilder.append(", hasCities=");
        stringBuilder.append(this.hasCities);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
