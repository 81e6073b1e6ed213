/*
 * Immutable value pairing an integer id with a string value. Equality needs both to match: the int
 * is compared with == and the string through Kotlin's areEqual.
 */
package com.welvivio.data.remote.dto.shutdown;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class ShutdownAddressCityDto {
    public final int id;
    public final String value;

    public ShutdownAddressCityDto(int id, String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShutdownAddressCityDto)) {
            return false;
        }
        ShutdownAddressCityDto shutdownAddressCityDto = (ShutdownAddressCityDto) obj;
        return this.id == shutdownAddressCityDto.id && Intrinsics.areEqual(this.value, shutdownAddressCityDto.value);
    }

    @Override
    public final int hashCode() {
        // Two-field hash mix: for id 2 the id part is 2 * 31 = 62, and value's hash is added to
        // it. Equal objects therefore hash alike, and value must be non-null here.
        return this.value.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShutdownAddressCityDto(id=");
        builder.append(this.id);
        builder.append(", value=");
        return ComposeHashHelpers.appendStringCharToString(builder, this.value, ')');
    }
}
