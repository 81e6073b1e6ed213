/*
 * Immutable error record with a required code and an optional detail, marked for a Moshi-generated
 * adapter. equals and hashCode use both fields, with a null detail counting as 0 in the hash.
 */
package com.welvivio.data.local.database.energy_order;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class ErrorEntity {
    public final String code;
    public final String detail;

    public ErrorEntity(String code, String detail) {
        // Only code is checked, so detail may be null while code never is.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorEntity)) return false;
        ErrorEntity that = (ErrorEntity) other;
        if (!Intrinsics.areEqual(this.code, that.code)) return false;
        if (!Intrinsics.areEqual(this.detail, that.detail)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: code "a" with detail null gives 97, then 97*31+0 = 3007.
        int result = this.code.hashCode();
        String str = this.detail;
        result = result * 31 + (str == null ? 0 : str.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ErrorEntity(code=");
        sb.append(this.code);
        sb.append(", detail=");
        // A null detail is passed to the helper unchanged.
        return ComposeHashHelpers.appendStringCharToString(sb, this.detail, ')');
    }
}
