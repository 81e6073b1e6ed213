/*
 * Immutable value mapping string keys to DsoOutageV2Dto, the outermost level of the nesting dsos,
 * then groups, then slot lists. Equality, hashing and text form all defer to that map.
 */
package com.welvivio.data.remote.dto.shutdown;

import com.squareup.moshi.JsonClass;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RegionOutageDto {
    public final Map<String, DsoOutageV2Dto> dsos;

    public RegionOutageDto(Map<String, DsoOutageV2Dto> dsos) {
        this.dsos = dsos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegionOutageDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.dsos, ((RegionOutageDto) obj).dsos);
    }

    @Override
    public final int hashCode() {
        return this.dsos.hashCode();
    }

    @Override
    public final String toString() {
        return "RegionOutageDto(dsos=" + this.dsos + ')';
    }
}
