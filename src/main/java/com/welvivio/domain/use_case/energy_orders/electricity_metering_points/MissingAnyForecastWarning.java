/*
 * Validation outcome carrying one ElectricityMeteringPoint, told apart from the other
 * ValidatedMeteringPointResult variants only by its class; equality, hashing and text are all
 * derived from that point.
 */
package com.welvivio.domain.use_case.energy_orders.electricity_metering_points;

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;

import kotlin.jvm.internal.Intrinsics;

public final class MissingAnyForecastWarning extends ValidatedMeteringPointResult {
    public final ElectricityMeteringPoint validatedMeteringPoint;

    @Override
    public final ElectricityMeteringPoint getValidatedMeteringPoint() {
        return validatedMeteringPoint;
    }

    public MissingAnyForecastWarning(ElectricityMeteringPoint validatedMeteringPoint) {
        this.validatedMeteringPoint = validatedMeteringPoint;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class check means a MissingEicAndAnyForecastsWarning holding the same point still
        // compares unequal to this one.
        if (!(o instanceof MissingAnyForecastWarning)) {
            return false;
        }
        MissingAnyForecastWarning other = (MissingAnyForecastWarning) o;
        if (!Intrinsics.areEqual(validatedMeteringPoint, other.validatedMeteringPoint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash comes from the point only, so it agrees with equals.
        return validatedMeteringPoint.hashCode();
    }

    @Override
    public final String toString() {
        return "MissingAnyForecastWarning(validatedMeteringPoint=" + validatedMeteringPoint + ")";
    }
}
