/*
 * Immutable pair of an int id and a String value, compared and hashed field by field.
 * @JsonClass(generateAdapter = true) pairs it with the generated Moshi adapter, which reads and
 * writes it under the JSON keys id and value.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class SupplierCompanyDto {
    public final int companyId;
    public final String companyValue;

    public SupplierCompanyDto(int companyId, String companyValue) {
        this.companyId = companyId;
        this.companyValue = companyValue;
    }

    @Override
    public String toString() {
        return ComposeHashHelpers.appendAndClose(new StringBuilder("SupplierCompanyDto(id=").append(this.companyId).append(", value="), this.companyValue, ')');
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SupplierCompanyDto)) {
            return false;
        }
        if(this.companyId != ((SupplierCompanyDto)other).companyId) {
            return false;
        }
        if(!Intrinsics.areEqual(this.companyValue, ((SupplierCompanyDto)other).companyValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two fields with a 31 multiplier, and companyValue must be non-null or this
        // throws. Example: id 1 and value "a" give 97 + 1 * 31 = 128.
        return this.companyValue.hashCode() + (Integer.hashCode(this.companyId) * 0x1F);
    }
}
