/*
 * Validation outcome for a metering point that passed, holding the ElectricityMeteringPoint, with
 * equality, hashing and text taken from that point like the other ValidatedMeteringPointResult
 * variants.
 */
package com.welvivio.domain.use_case.energy_orders.electricity_metering_points;

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends ValidatedMeteringPointResult {
    public final ElectricityMeteringPoint validatedMeteringPoint;

    @Override
    public final ElectricityMeteringPoint getValidatedMeteringPoint() {
        return validatedMeteringPoint;
    }

    public Success(ElectricityMeteringPoint validatedMeteringPoint) {
        this.validatedMeteringPoint = validatedMeteringPoint;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A warning or error variant holding the same point fails this check, so it never equals a
        // Success.
        if (!(o instanceof Success)) {
            return false;
        }
        Success other = (Success) o;
        if (!Intrinsics.areEqual(validatedMeteringPoint, other.validatedMeteringPoint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the point is hashed, so equal results share a hash.
        return validatedMeteringPoint.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(validatedMeteringPoint=" + validatedMeteringPoint + ")";
    }
}
