/*
 * Value object for a locality whose id is a string, unlike the integer ids of the other address
 * DTOs here, paired with a string value. Equality and hashing follow both fields, and its adapter
 * maps them to the "id" and "value" JSON keys.
 */
package com.welvivio.data.remote.dto.energy_order.address;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LocalityDto {

    public final String id;

    public final String value;

    public LocalityDto(final String id, final String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LocalityDto)) {
            return false;
        }

        final LocalityDto localityDto = (LocalityDto) other;

        // equals tolerates null fields through areEqual, but hashCode below requires both fields
        // to be non-null.
        if (!Intrinsics.areEqual(this.id, localityDto.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.value, localityDto.value)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "LocalityDto(id=" + this.id + ", value=" + this.value + ')';
    }

    @Override
    public int hashCode() {
        // For example, id "1" has hash 49; with value "A" (hash 65) the result is 49 * 31 + 65 =
        // 1584.
        int result = this.id.hashCode();
        return result * 31 + this.value.hashCode();
    }
}
