/*
 * An immutable record of a company's taxation type id and three required string details, with
 * value equality over all four fields.
 */
package com.welvivio.data.remote.dto.energy_order;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class CompanyInfoDto {
    public final int companyTaxationTypeId;
    public final String vatNumber;
    public final String email;
    public final String legalNumber;

    /**
     * The parameter order (three strings, then the int) differs from both the field order and the
     * JSON key order, so callers passing arguments by position must follow this signature.
     */
    public CompanyInfoDto(String vatNumber, String email, String legalNumber, int companyTaxationTypeId) {
        // rejects null values for the three string parameters
        ComposeHashHelpers.checkNotNullParameters(vatNumber, "vatNumber", email, "email", legalNumber, "legalNumber");
        this.companyTaxationTypeId = companyTaxationTypeId;
        this.vatNumber = vatNumber;
        this.email = email;
        this.legalNumber = legalNumber;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CompanyInfoDto(companyTaxationTypeId=").append(this.companyTaxationTypeId).append(", vatNumber=").append(this.vatNumber).append(", email=").append(this.email).append(", legalNumber=").append(this.legalNumber).append(')');
        return builder.toString();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CompanyInfoDto) {
                CompanyInfoDto dto = (CompanyInfoDto)other;
                // The int is compared with == and the strings with null-safe Intrinsics.areEqual;
                // any single difference makes the result false.
                if (this.companyTaxationTypeId == dto.companyTaxationTypeId && Intrinsics.areEqual(this.vatNumber, dto.vatNumber) && Intrinsics.areEqual(this.email, dto.email) && Intrinsics.areEqual(this.legalNumber, dto.legalNumber)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Hashes in the order id, vatNumber, email, legalNumber with multiplier 31; for example,
        // id 2 and string hashes 1, 1 and 1 give ((2*31+1)*31+1)*31+1 = 60575.
        int result = Integer.hashCode(this.companyTaxationTypeId);
        result = (result * 31 + this.vatNumber.hashCode()) * 31 + this.email.hashCode();
        return result * 31 + this.legalNumber.hashCode();
    }
}
