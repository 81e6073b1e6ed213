/*
 * Immutable pair of a double price and a zone string, with value equality, hashing and a readable
 * toString.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class TariffB2cDetailsDto {
    public final double price;
    public final String zone;

    public TariffB2cDetailsDto(double price, String zone) {
        this.price = price;
        this.zone = zone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TariffB2cDetailsDto)) {
            return false;
        }
        TariffB2cDetailsDto tariffB2cDetailsDto = (TariffB2cDetailsDto) obj;
        // Double.compare treats two NaN prices as equal and 0.0 and -0.0 as different, which
        // agrees with Double.hashCode in hashCode.
        return Double.compare(this.price, tariffB2cDetailsDto.price) == 0 && Intrinsics.areEqual(this.zone, tariffB2cDetailsDto.zone);
    }

    @Override
    public final int hashCode() {
        // The result is the zone's hash plus 31 times the price's hash; the JSON adapter only
        // constructs instances with a non-null zone.
        return this.zone.hashCode() + (Double.hashCode(this.price) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TariffB2cDetailsDto(price=");
        sb.append(this.price);
        sb.append(", zone=");
        return ComposeHashHelpers.appendStringCharToString(sb, this.zone, ')');
    }
}
