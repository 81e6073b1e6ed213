/*
 * Holds a B2C account's tariff list, address and special name, with field-by-field equality,
 * hashing and text.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class DetailsB2cAccountDto {
    public final String address;
    public final String specialName;
    /**
     * This is a raw List that the adapter fills with TariffB2cDetailsDto elements and never leaves
     * null.
     */
    public final List tariff;

    public DetailsB2cAccountDto(List list, String str, String str2) {
        this.tariff = list;
        this.address = str;
        this.specialName = str2;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DetailsB2cAccountDto)) {
                return false;
            }
            DetailsB2cAccountDto detailsB2cAccountDto = (DetailsB2cAccountDto) obj;
            if (!Intrinsics.areEqual(this.tariff, detailsB2cAccountDto.tariff) || !Intrinsics.areEqual(this.address, detailsB2cAccountDto.address) || !Intrinsics.areEqual(this.specialName, detailsB2cAccountDto.specialName)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // tariff is dereferenced without a null check, so hashCode relies on the adapter's rule
        // that tariff is non-null. address and specialName count as 0 when null.
        int hashCode = this.tariff.hashCode() * 31;
        String str = this.address;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.specialName;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DetailsB2cAccountDto(tariff=");
        sb.append(this.tariff);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", specialName=");
        return ComposeHashHelpers.appendStringCharToString(sb, this.specialName, ')');
    }
}
