/*
 * Validation outcome storing one ElectricityMeteringPoint; it differs from the sibling
 * ValidatedMeteringPointResult variants only in its class, and takes equality, hashing and text
 * from the point.
 */
package com.welvivio.domain.use_case.energy_orders.electricity_metering_points;

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;

import kotlin.jvm.internal.Intrinsics;

public final class MissingEicWarning extends ValidatedMeteringPointResult {
    public final ElectricityMeteringPoint validatedMeteringPoint;

    @Override
    public final ElectricityMeteringPoint getValidatedMeteringPoint() {
        return validatedMeteringPoint;
    }

    public MissingEicWarning(ElectricityMeteringPoint validatedMeteringPoint) {
        this.validatedMeteringPoint = validatedMeteringPoint;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because of this class check, a MissingEicAndAnyForecastsWarning with the same point is
        // never equal to this warning.
        if (!(o instanceof MissingEicWarning)) {
            return false;
        }
        MissingEicWarning other = (MissingEicWarning) o;
        if (!Intrinsics.areEqual(validatedMeteringPoint, other.validatedMeteringPoint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the point's hash, so it stays consistent with equals.
        return validatedMeteringPoint.hashCode();
    }

    @Override
    public final String toString() {
        return "MissingEicWarning(validatedMeteringPoint=" + validatedMeteringPoint + ")";
    }
}
