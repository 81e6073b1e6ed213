/*
 * Validation outcome holding one ElectricityMeteringPoint, distinguished from the other
 * ValidatedMeteringPointResult variants by its class; equality, hashing and text are all based on
 * the stored point.
 */
package com.welvivio.domain.use_case.energy_orders.electricity_metering_points;

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;

import kotlin.jvm.internal.Intrinsics;

public final class MissingLocalityError extends ValidatedMeteringPointResult {
    public final ElectricityMeteringPoint validatedMeteringPoint;

    @Override
    public final ElectricityMeteringPoint getValidatedMeteringPoint() {
        return validatedMeteringPoint;
    }

    public MissingLocalityError(ElectricityMeteringPoint validatedMeteringPoint) {
        this.validatedMeteringPoint = validatedMeteringPoint;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any other variant, such as MissingNameError, fails this check even when it holds an
        // equal metering point.
        if (!(o instanceof MissingLocalityError)) {
            return false;
        }
        MissingLocalityError other = (MissingLocalityError) o;
        if (!Intrinsics.areEqual(validatedMeteringPoint, other.validatedMeteringPoint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the point, consistent with equals.
        return validatedMeteringPoint.hashCode();
    }

    @Override
    public final String toString() {
        return "MissingLocalityError(validatedMeteringPoint=" + validatedMeteringPoint + ")";
    }
}
