/*
 * Validation outcome holding one ElectricityMeteringPoint, distinguished from the other
 * ValidatedMeteringPointResult variants only by its class; equality, hashing and text all come
 * from the stored point.
 */
package com.welvivio.domain.use_case.energy_orders.electricity_metering_points;

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;

import kotlin.jvm.internal.Intrinsics;

public final class AlreadyUsedEicError extends ValidatedMeteringPointResult {
    public final ElectricityMeteringPoint validatedMeteringPoint;

    @Override
    public final ElectricityMeteringPoint getValidatedMeteringPoint() {
        return validatedMeteringPoint;
    }

    public AlreadyUsedEicError(ElectricityMeteringPoint validatedMeteringPoint) {
        this.validatedMeteringPoint = validatedMeteringPoint;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check keeps this variant unequal to others such as
        // AlreadyUsedInOrderEicError, even when both hold an equal metering point.
        if (!(o instanceof AlreadyUsedEicError)) {
            return false;
        }
        AlreadyUsedEicError other = (AlreadyUsedEicError) o;
        if (!Intrinsics.areEqual(validatedMeteringPoint, other.validatedMeteringPoint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the point, consistent with equals, so equal results share a hash.
        return validatedMeteringPoint.hashCode();
    }

    @Override
    public final String toString() {
        return "AlreadyUsedEicError(validatedMeteringPoint=" + validatedMeteringPoint + ")";
    }
}
