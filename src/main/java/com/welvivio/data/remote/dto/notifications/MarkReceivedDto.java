/*
 * Immutable request body that pairs a list of integer ids with a source string. Both are
 * null-checked at construction and compared by value in equals.
 */
package com.welvivio.data.remote.dto.notifications;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class MarkReceivedDto {

    public final List<Integer> ids;

    public final String source;

    public MarkReceivedDto(List ids, String source) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        Intrinsics.checkNotNullParameter(source, "source");
        // The list is kept by reference, so later changes to the caller's list show up in equals,
        // hashCode and toString.
        this.ids = ids;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkReceivedDto)) {
            return false;
        }
        MarkReceivedDto markReceivedDto = (MarkReceivedDto) obj;
        return Intrinsics.areEqual(this.ids, markReceivedDto.ids) && Intrinsics.areEqual(this.source, markReceivedDto.source);
    }

    @Override
    public final int hashCode() {
        // Example: an empty ids list (hash 1 under the List contract) with source "a" (hash 97)
        // gives 1 * 31 + 97 = 128.
        return this.source.hashCode() + (this.ids.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendStringCharToString(
            new StringBuilder("MarkReceivedDto(ids=").append(this.ids).append(", source="), this.source, ')');
    }
}
