/*
 * Holds an address's administrative center as a locality type object paired with a locality name.
 * It provides value-based equality, hashing and a text form. The JSON adapter in this package
 * builds it from, and writes it to, JSON objects keyed "localityType" and "localityName".
 */
package com.welvivio.data.remote.dto.energy_order.address;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AdministrativeCenterDto {

    public final LocalityTypeDto localityType;

    public final String localityName;

    public AdministrativeCenterDto(final LocalityTypeDto localityType, final String localityName) {
        this.localityType = localityType;
        this.localityName = localityName;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AdministrativeCenterDto)) {
            return false;
        }

        final AdministrativeCenterDto administrativeCenterDto = (AdministrativeCenterDto) other;

        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so this part of
        // equality does not throw on null fields.
        if (!Intrinsics.areEqual(this.localityType, administrativeCenterDto.localityType)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.localityName, administrativeCenterDto.localityName)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "AdministrativeCenterDto(localityType=" + this.localityType + ", localityName=" + this.localityName + ')';
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as 31 * hash(localityType) + hash(localityName). Both fields
        // must be non-null here, because the constructor accepts null but hashCode calls methods
        // on each field.
        int result = this.localityType.hashCode();
        return result * 31 + this.localityName.hashCode();
    }
}
