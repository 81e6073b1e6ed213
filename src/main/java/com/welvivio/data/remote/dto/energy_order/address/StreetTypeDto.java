/*
 * Value object for a street type: an integer id paired with a string value. It has field-by-field
 * equality, hashing and a text form of the shape StreetTypeDto(id=..., value=...). Its adapter
 * maps the fields to the JSON keys "id" and "value".
 */
package com.welvivio.data.remote.dto.energy_order.address;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class StreetTypeDto {

    public final int id;

    public final String value;

    public StreetTypeDto(final int id, final String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof StreetTypeDto)) {
            return false;
        }

        final StreetTypeDto streetTypeDto = (StreetTypeDto) other;

        // The primitive id is checked first with !=, and value then uses the null-safe areEqual.
        if (this.id != streetTypeDto.id) {
            return false;
        }

        if (!Intrinsics.areEqual(this.value, streetTypeDto.value)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "StreetTypeDto(id=" + this.id + ", value=" + this.value + ')';
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.id);
        // value must be non-null or this throws. For example, id 1 and value "a" (hash 97) give 1
        // * 31 + 97 = 128.
        return result * 31 + this.value.hashCode();
    }
}
