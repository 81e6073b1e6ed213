/*
 * Value object for a district: an integer id and a string value, compared field by field and
 * hashed from both fields. Its adapter reads and writes the JSON keys "id" and "value".
 */
package com.welvivio.data.remote.dto.energy_order.address;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DistrictDto {

    public final int id;

    public final String value;

    public DistrictDto(final int id, final String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DistrictDto)) {
            return false;
        }

        final DistrictDto districtDto = (DistrictDto) other;

        // The id is compared directly as a primitive, while value goes through the null-safe
        // areEqual.
        if (this.id != districtDto.id) {
            return false;
        }

        if (!Intrinsics.areEqual(this.value, districtDto.value)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "DistrictDto(id=" + this.id + ", value=" + this.value + ')';
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.id);
        // value must be non-null here or this throws. For example, id 7 gives Integer.hashCode(7)
        // = 7, so the result is 7 * 31 + value.hashCode() = 217 + value.hashCode().
        return result * 31 + this.value.hashCode();
    }
}
