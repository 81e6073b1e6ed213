/*
 * Immutable pair of an integer id and a required String value, marked for a Moshi-generated
 * adapter. equals and hashCode use both fields.
 */
package com.welvivio.data.local.database.energy_order;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class StreetTypeEntity {
    public final int id;
    public final String value;

    public StreetTypeEntity(int id, String value) {
        // A null value throws NullPointerException, which lets hashCode call value.hashCode()
        // directly.
        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StreetTypeEntity)) return false;
        StreetTypeEntity that = (StreetTypeEntity) other;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.value, that.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: id 2 with value "a" gives 2, then 2*31+97 = 159.
        int result = Integer.hashCode(this.id);
        result = result * 31 + this.value.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StreetTypeEntity(id=");
        sb.append(this.id);
        sb.append(", value=");
        return ComposeHashHelpers.appendStringCharToString(sb, this.value, ')');
    }
}
