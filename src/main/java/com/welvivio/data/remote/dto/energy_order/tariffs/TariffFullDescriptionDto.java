/*
 * Immutable value holding an iconId, a markDown string and an integer tariffInfoId, compared,
 * hashed and printed field by field.
 */
package com.welvivio.data.remote.dto.energy_order.tariffs;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * The generated adapter rejects null or missing values for all three fields, so the hash below can
 * dereference both strings.
 */
@JsonClass(generateAdapter = true)
public final class TariffFullDescriptionDto {

    /** Иконка. */
    public final String iconId;

    public final String markDown;

    public final int tariffInfoId;

    public TariffFullDescriptionDto(String iconId, String markDown, int tariffInfoId) {
        this.iconId = iconId;
        this.markDown = markDown;
        this.tariffInfoId = tariffInfoId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TariffFullDescriptionDto)) {
            return false;
        }
        TariffFullDescriptionDto other = (TariffFullDescriptionDto)object;
        if (!Intrinsics.areEqual(this.iconId, other.iconId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.markDown, other.markDown)) {
            return false;
        }
        if (this.tariffInfoId != other.tariffInfoId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds iconId, markDown and tariffInfoId with multiplier 31. Integer.hashCode adds
        // tariffInfoId unchanged, so two hashes that differ only in that id differ by the same
        // amount.
        int result = iconId.hashCode();
        result = markDown.hashCode() + (result * 31);
        result = Integer.hashCode(tariffInfoId) + (result * 31);
        return result;
    }

    @Override
    public final String toString() {
        return "TariffFullDescriptionDto(iconId=" + iconId + ", markDown=" + markDown + ", tariffInfoId=" + tariffInfoId + ')';
    }
}
