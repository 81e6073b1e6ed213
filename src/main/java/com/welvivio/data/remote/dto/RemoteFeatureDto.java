/*
 * Named on/off flag, compared and hashed on its name and its enabled state.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class RemoteFeatureDto {
    public final boolean isEnabled;
    public final String name;

    public RemoteFeatureDto(String name, boolean isEnabled) {
        super();
        this.name = name;
        this.isEnabled = isEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof RemoteFeatureDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((RemoteFeatureDto)other).name) ? this.isEnabled == ((RemoteFeatureDto)other).isEnabled : false;
    }

    @Override
    public int hashCode() {
        // name must be non-null; Boolean.hashCode gives 1231 for true and 1237 for false, so name
        // "x" (hash 120) with the flag enabled hashes to 120 * 31 + 1231 = 4951.
        return Boolean.hashCode(this.isEnabled) + this.name.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return ComposeHashHelpers.appendBooleanCharToString(new StringBuilder("RemoteFeatureDto(name=").append(this.name).append(", isEnabled="), this.isEnabled, ')');
    }
}
