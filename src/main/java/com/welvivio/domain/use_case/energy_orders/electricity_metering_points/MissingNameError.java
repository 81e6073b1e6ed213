/*
 * Validation outcome storing one ElectricityMeteringPoint, set apart from sibling
 * ValidatedMeteringPointResult variants only by its class; equality, hashing and text all come
 * from the point.
 */
package com.welvivio.domain.use_case.energy_orders.electricity_metering_points;

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;

import kotlin.jvm.internal.Intrinsics;

public final class MissingNameError extends ValidatedMeteringPointResult {
    public final ElectricityMeteringPoint validatedMeteringPoint;

    @Override
    public final ElectricityMeteringPoint getValidatedMeteringPoint() {
        return validatedMeteringPoint;
    }

    public MissingNameError(ElectricityMeteringPoint validatedMeteringPoint) {
        this.validatedMeteringPoint = validatedMeteringPoint;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class check means a MissingLocalityError with the same point compares unequal to
        // this error.
        if (!(o instanceof MissingNameError)) {
            return false;
        }
        MissingNameError other = (MissingNameError) o;
        if (!Intrinsics.areEqual(validatedMeteringPoint, other.validatedMeteringPoint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash uses the point alone, matching equals.
        return validatedMeteringPoint.hashCode();
    }

    @Override
    public final String toString() {
        return "MissingNameError(validatedMeteringPoint=" + validatedMeteringPoint + ")";
    }
}
