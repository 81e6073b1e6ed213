/*
 * Holds one tariff amount as a double with its startDate string, and gives the pair value
 * equality, a hash and a printed form over both fields.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class DistributionOrTransferTariffInfoB2cDto {
    public final double value;
    public final String startDate;

    public DistributionOrTransferTariffInfoB2cDto(double value, String startDate) {
        this.value = value;
        this.startDate = startDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DistributionOrTransferTariffInfoB2cDto)) {
            return false;
        }
        DistributionOrTransferTariffInfoB2cDto distributionOrTransferTariffInfoB2cDto = (DistributionOrTransferTariffInfoB2cDto) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.value, distributionOrTransferTariffInfoB2cDto.value) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.startDate, distributionOrTransferTariffInfoB2cDto.startDate);
    }

    @Override
    public final int hashCode() {
        // Calls startDate.hashCode() directly, so it throws on a null startDate; the JSON adapter
        // never builds an instance with null. Example: a value of 0.0 hashes to 0, so the result
        // is just startDate.hashCode().
        return this.startDate.hashCode() + (Double.hashCode(this.value) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DistributionOrTransferTariffInfoB2cDto(value=");
        sb.append(this.value);
        sb.append(", startDate=");
        return ComposeHashHelpers.appendStringCharToString(sb, this.startDate, ')');
    }
}
