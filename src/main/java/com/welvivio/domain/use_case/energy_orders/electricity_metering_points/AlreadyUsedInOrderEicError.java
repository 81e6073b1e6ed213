/*
 * Validation outcome holding one ElectricityMeteringPoint and named by its class; like the sibling
 * ValidatedMeteringPointResult variants, it bases equality, hashing and text on the stored point
 * alone.
 */
package com.welvivio.domain.use_case.energy_orders.electricity_metering_points;

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;

import kotlin.jvm.internal.Intrinsics;

public final class AlreadyUsedInOrderEicError extends ValidatedMeteringPointResult {
    public final ElectricityMeteringPoint validatedMeteringPoint;

    @Override
    public final ElectricityMeteringPoint getValidatedMeteringPoint() {
        return validatedMeteringPoint;
    }

    public AlreadyUsedInOrderEicError(ElectricityMeteringPoint validatedMeteringPoint) {
        this.validatedMeteringPoint = validatedMeteringPoint;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An AlreadyUsedEicError with the same point is not equal to this one, because the
        // instanceof check compares the class first and the point second.
        if (!(o instanceof AlreadyUsedInOrderEicError)) {
            return false;
        }
        AlreadyUsedInOrderEicError other = (AlreadyUsedInOrderEicError) o;
        if (!Intrinsics.areEqual(validatedMeteringPoint, other.validatedMeteringPoint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash uses the point only, matching equals.
        return validatedMeteringPoint.hashCode();
    }

    @Override
    public final String toString() {
        return "AlreadyUsedInOrderEicError(validatedMeteringPoint=" + validatedMeteringPoint + ")";
    }
}
