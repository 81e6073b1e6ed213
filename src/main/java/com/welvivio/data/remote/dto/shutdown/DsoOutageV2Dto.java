/*
 * Immutable value wrapping a map from string keys to GroupOutageDto. Equality, hashing and
 * toString all defer to that map, so two instances match when their maps hold equal entries,
 * whatever the map implementation.
 */
package com.welvivio.data.remote.dto.shutdown;

import com.squareup.moshi.JsonClass;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DsoOutageV2Dto {
    public final Map<String, GroupOutageDto> groups;

    public DsoOutageV2Dto(Map<String, GroupOutageDto> groups) {
        this.groups = groups;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DsoOutageV2Dto)) {
            return false;
        }
        return Intrinsics.areEqual(this.groups, ((DsoOutageV2Dto) obj).groups);
    }

    @Override
    public final int hashCode() {
        // Dereferences groups directly; the adapter never builds an instance with a null map.
        return this.groups.hashCode();
    }

    @Override
    public final String toString() {
        return "DsoOutageV2Dto(groups=" + this.groups + ')';
    }
}
