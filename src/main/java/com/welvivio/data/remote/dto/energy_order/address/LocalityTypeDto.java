/*
 * Value object for a locality type: an integer id with a string value. AdministrativeCenterDto
 * holds one and folds its hash into its own. Equality compares both fields, and hashing gives 31 *
 * hash(id) + hash(value).
 */
package com.welvivio.data.remote.dto.energy_order.address;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LocalityTypeDto {

    public final int id;

    public final String value;

    public LocalityTypeDto(final int id, final String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LocalityTypeDto)) {
            return false;
        }

        final LocalityTypeDto localityTypeDto = (LocalityTypeDto) other;

        // The id is compared directly as a primitive, while value goes through the null-safe
        // areEqual.
        if (this.id != localityTypeDto.id) {
            return false;
        }

        if (!Intrinsics.areEqual(this.value, localityTypeDto.value)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "LocalityTypeDto(id=" + this.id + ", value=" + this.value + ')';
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.id);
        // Requires value to be non-null. For example, id 2 and value "B" (hash 66) give 2 * 31 +
        // 66 = 128.
        return result * 31 + this.value.hashCode();
    }
}
