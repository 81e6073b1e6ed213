/*
 * Immutable value holding one group string, marked with @JsonClass so Moshi uses a dedicated
 * adapter; equality, hashing and text form all depend on that single field.
 */
package com.welvivio.data.remote.dto.game;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GameGroupInfoDto {
    public final String group;

    public GameGroupInfoDto(String group) {
        this.group = group;
    }

    public String toString() {
        return "GameGroupInfoDto(group=" + this.group + ')';
    }

    public int hashCode() {
        return this.group.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameGroupInfoDto)) {
            return false;
        }
        // Intrinsics.areEqual compares null-safely, so two null groups also count as equal.
        return Intrinsics.areEqual(this.group, ((GameGroupInfoDto) obj).group);
    }
}
