/*
 * Value holding a required code string and an optional map of details, compared and hashed on both
 * fields.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.JsonClass;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ParametersDto {
    public final String code;
    public final Map details;

    public ParametersDto(String code, Map details) {
        super();
        this.code = code;
        this.details = details;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ParametersDto)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.code, ((ParametersDto)other).code)) {
            return false;
        }
        return Intrinsics.areEqual(this.details, ((ParametersDto)other).details);
    }

    @Override
    public int hashCode() {
        // code is dereferenced, so it must be non-null, while a null details map contributes 0;
        // for example code "A" (hash 65) with null details gives 65 * 31 = 2015.
        int result = this.code.hashCode();
        Map details = this.details;
        return details == null ? result * 0x1F : result * 0x1F + details.hashCode();
    }

    @Override
    public String toString() {
        return "ParametersDto(code=" + this.code + ", details=" + this.details + ')';
    }
}
