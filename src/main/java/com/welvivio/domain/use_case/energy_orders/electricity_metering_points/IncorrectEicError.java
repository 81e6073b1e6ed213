/*
 * Validation outcome that stores one ElectricityMeteringPoint; its class names the outcome, and
 * equality, hashing and text are built from the point alone, like the other
 * ValidatedMeteringPointResult variants.
 */
package com.welvivio.domain.use_case.energy_orders.electricity_metering_points;

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;

import kotlin.jvm.internal.Intrinsics;

public final class IncorrectEicError extends ValidatedMeteringPointResult {
    public final ElectricityMeteringPoint validatedMeteringPoint;

    @Override
    public final ElectricityMeteringPoint getValidatedMeteringPoint() {
        return validatedMeteringPoint;
    }

    public IncorrectEicError(ElectricityMeteringPoint validatedMeteringPoint) {
        this.validatedMeteringPoint = validatedMeteringPoint;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Results of a different variant fail this check, so the class is part of equality, not
        // just the point.
        if (!(o instanceof IncorrectEicError)) {
            return false;
        }
        IncorrectEicError other = (IncorrectEicError) o;
        if (!Intrinsics.areEqual(validatedMeteringPoint, other.validatedMeteringPoint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the point feeds the hash, consistent with equals, so equal results hash alike.
        return validatedMeteringPoint.hashCode();
    }

    @Override
    public final String toString() {
        return "IncorrectEicError(validatedMeteringPoint=" + validatedMeteringPoint + ")";
    }
}
