/*
 * Immutable holder for a short tariff description: an icon id string, a markdown string and an
 * integer id, all three required by its adapter. equals compares all three fields by value, and
 * hashCode combines them in declaration order.
 */
package com.welvivio.data.remote.dto.energy_order.tariffs;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class TariffShortDescriptionDto {
    public final String iconId;
    public final String markDown;
    public final int tariffInfoId;

    public TariffShortDescriptionDto(String iconId, String markDown, int tariffInfoId) {
        this.iconId = iconId;
        this.markDown = markDown;
        this.tariffInfoId = tariffInfoId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TariffShortDescriptionDto)) {
            return false;
        } else {
            TariffShortDescriptionDto dto = (TariffShortDescriptionDto)o;
            if (!Intrinsics.areEqual(this.iconId, dto.iconId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.markDown, dto.markDown)) {
                return false;
            } else {
                // The primitive int is compared directly, since it cannot be null.
                return this.tariffInfoId == dto.tariffInfoId;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both strings must be non-null here. Integer.hashCode returns the value itself, so with
        // tariffInfoId 7 the result is (iconId hash × 31 + markDown hash) × 31 + 7.
        int result = this.iconId.hashCode();
        result = result * 31 + this.markDown.hashCode();
        return result * 31 + Integer.hashCode(this.tariffInfoId);
    }

    @Override
    public final String toString() {
        return "TariffShortDescriptionDto(iconId=" + this.iconId + ", markDown=" + this.markDown + ", tariffInfoId=" + this.tariffInfoId + ')';
    }
}
