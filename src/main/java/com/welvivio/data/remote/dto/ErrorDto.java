/*
 * Holds the fields of an error response as immutable values, with value-based equality, hashing
 * and a readable string form. The JsonClass annotation lets Moshi generate its adapter.
 */
package com.welvivio.data.remote.dto;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import java.util.List;


import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class ErrorDto {
    public final String code;
    public final String detail;

    public final Integer status;

    public final List parameters;

    public final String title;

    public final String traceId;

    public final String type;

    /**
     * Parameter order differs from the order the fields are declared in. The generated adapter
     * passes values in this constructor order.
     */
    public ErrorDto(String str, String str2, Integer num, String str3, String str4, String str5, List list) {
        this.type = str;
        this.title = str2;
        this.status = num;
        this.detail = str3;
        this.traceId = str4;
        this.code = str5;
        this.parameters = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorDto)) {
            return false;
        }
        ErrorDto errorDto = (ErrorDto) obj;
        // Fields are compared one by one with null-aware equality, so two instances with nulls in
        // the same places are equal.
        return Intrinsics.areEqual(this.type, errorDto.type) && Intrinsics.areEqual(this.title, errorDto.title) && Intrinsics.areEqual(this.status, errorDto.status) && Intrinsics.areEqual(this.detail, errorDto.detail) && Intrinsics.areEqual(this.traceId, errorDto.traceId) && Intrinsics.areEqual(this.code, errorDto.code) && Intrinsics.areEqual(this.parameters, errorDto.parameters);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, multiplying the running value by 31 before adding
        // each field's hash. A null field adds 0, and i is reused as the per-field slot.
        int i;
        String str = this.type;
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i3 = i * 31;
        String str2 = this.title;
        if (str2 == null) {
            i = 0;
        } else {
            i = str2.hashCode();
        }
        int i4 = (i3 + i) * 31;
        Integer num = this.status;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        int i5 = (i4 + i) * 31;
        String str3 = this.detail;
        if (str3 == null) {
            i = 0;
        } else {
            i = str3.hashCode();
        }
        int i6 = (i5 + i) * 31;
        String str4 = this.traceId;
        if (str4 == null) {
            i = 0;
        } else {
            i = str4.hashCode();
        }
        // code and the trailing multiplier go to the helper. parameters then adds its list hash,
        // or 0 when it is null.
        int combineStringHash = ComposeHashHelpers.combineStringHash(this.code, (i6 + i) * 31, 31);
        List list = this.parameters;
        if (list != null) {
            i2 = list.hashCode();
        }
        return combineStringHash + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ErrorDto(type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", traceId=");
        sb.append(this.traceId);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", parameters=");
        return ComposeHashHelpers.appendAndClose(sb, this.parameters, ')');
    }
}
