/*
 * Immutable holder for a single AppVersion named android, with value equality, hashing and a
 * readable toString, for which Moshi generates a JSON adapter.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SupportedVersionsDto {
    public final AppVersion android;

    public SupportedVersionsDto(AppVersion appVersion) {
        this.android = appVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportedVersionsDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.android, ((SupportedVersionsDto) obj).android);
    }

    @Override
    public final int hashCode() {
        // Hashes android alone, in step with equals, which compares only that field.
        return this.android.hashCode();
    }

    @Override
    public final String toString() {
        return "SupportedVersionsDto(android=" + this.android + ")";
    }
}
