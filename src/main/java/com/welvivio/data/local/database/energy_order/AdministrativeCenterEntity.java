/*
 * Immutable value pairing a LocalityTypeEntity with a locality name, marked for Moshi to generate
 * a JSON adapter. Equality and hashing use both fields, and toString gives a readable dump of
 * them.
 */
package com.welvivio.data.local.database.energy_order;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class AdministrativeCenterEntity {
    /**
     * May be null when built directly, since the constructor checks only localityName, but
     * AdministrativeCenterEntityJsonAdapter never builds an instance with it null.
     */
    public final LocalityTypeEntity localityType;
    public final String localityName;

    public AdministrativeCenterEntity(LocalityTypeEntity localityType, String localityName) {
        // Throws NullPointerException on a null name, so hashCode can call localityName.hashCode()
        // without a guard.
        Intrinsics.checkNotNullParameter(localityName, "localityName");
        this.localityType = localityType;
        this.localityName = localityName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdministrativeCenterEntity)) return false;
        AdministrativeCenterEntity that = (AdministrativeCenterEntity) other;
        if (!Intrinsics.areEqual(this.localityType, that.localityType)) return false;
        if (!Intrinsics.areEqual(this.localityName, that.localityName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null type counts as 0, so localityType null with localityName "a" hashes to 0*31+97 =
        // 97.
        int result = this.localityType == null ? 0 : this.localityType.hashCode();
        result = result * 31 + this.localityName.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdministrativeCenterEntity(localityType=");
        sb.append(this.localityType);
        sb.append(", localityName=");
        // The closing field and parenthesis are appended through a helper, which also returns the
        // finished string.
        return ComposeHashHelpers.appendStringCharToString(sb, this.localityName, ')');
    }
}
