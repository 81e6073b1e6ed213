/*
 * Pairs an integer id with a String value for a distribution system operator, and gives them
 * equality, hashing and a printed form over both fields.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class DistributionSystemOperatorDto {
    public final int id;
    public final String value;

    public DistributionSystemOperatorDto(int id, String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DistributionSystemOperatorDto)) {
            return false;
        }
        DistributionSystemOperatorDto distributionSystemOperatorDto = (DistributionSystemOperatorDto) obj;
        // The ints are compared first, so the String comparison only runs when the ids match.
        if (this.id != distributionSystemOperatorDto.id) {
            return false;
        }
        return Intrinsics.areEqual(this.value, distributionSystemOperatorDto.value);
    }

    @Override
    public final int hashCode() {
        // Throws if value is null. Example: id 2 with value "A" gives 65 + 2 * 31 = 127.
        return this.value.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DistributionSystemOperatorDto(id=");
        sb.append(this.id);
        sb.append(", value=");
        return ComposeHashHelpers.appendStringCharToString(sb, this.value, ')');
    }
}
