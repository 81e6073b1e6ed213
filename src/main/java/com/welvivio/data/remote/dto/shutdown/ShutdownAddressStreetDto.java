/*
 * Immutable value holder pairing a numeric street id with its text value, with equality, hashing
 * and a readable string form based on both fields.
 */
package com.welvivio.data.remote.dto.shutdown;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ShutdownAddressStreetDto {
    public final int id;
    public final String value;

    public ShutdownAddressStreetDto(int id, String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShutdownAddressStreetDto)) {
            return false;
        }
        ShutdownAddressStreetDto shutdownAddressStreetDto = (ShutdownAddressStreetDto) obj;
        // id is compared as an int, and value with Intrinsics.areEqual, which also treats two
        // nulls as equal.
        if (this.id != shutdownAddressStreetDto.id || !Intrinsics.areEqual(this.value, shutdownAddressStreetDto.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id 2 and value "A" give 65 + 2 * 31 = 127, because Integer.hashCode returns the
        // int itself.
        return this.value.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        // Yields, for example, ShutdownAddressStreetDto(id=2, value=A).
        StringBuilder stringBuilder = new StringBuilder("ShutdownAddressStreetDto(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", value=");
        stringBuilder.append(this.value);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
