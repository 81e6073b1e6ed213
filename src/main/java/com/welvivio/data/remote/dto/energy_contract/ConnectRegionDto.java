/*
 * Holds one region record with an integer id, a name, an auth type and a password-reset URL
 * string; equals, hashCode and toString cover all four fields.
 */
package com.welvivio.data.remote.dto.energy_contract;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ConnectRegionDto {


    public final int id;
    public final String name;
    public final String authType;
    public final String forgotPasswordUrl;

    /**
     * The parameter order differs from the field order: id comes last, and
     * ConnectRegionDtoJsonAdapter calls this as (name, authType, forgotPasswordUrl, id).
     */
    public ConnectRegionDto(String name, String authType, String forgotPasswordUrl, int id) {
        this.id = id;
        this.name = name;
        this.authType = authType;
        this.forgotPasswordUrl = forgotPasswordUrl;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(id);
        // All three strings are hashed without null checks; the adapter rejects a null or missing
        // value for each of them, so instances it builds meet this requirement.
        result = 31 * result + name.hashCode();
        result = 31 * result + authType.hashCode();
        result = 31 * result + forgotPasswordUrl.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ConnectRegionDto(")
                .append("id=").append(id)
                .append(", name=").append(name)
                .append(", authType=").append(authType)
                .append(", forgotPasswordUrl=").append(forgotPasswordUrl)
                .append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConnectRegionDto)) return false;
        ConnectRegionDto that = (ConnectRegionDto) other;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.authType, that.authType)) return false;
        if (!Intrinsics.areEqual(this.forgotPasswordUrl, that.forgotPasswordUrl)) return false;
        return true;
    }
}
