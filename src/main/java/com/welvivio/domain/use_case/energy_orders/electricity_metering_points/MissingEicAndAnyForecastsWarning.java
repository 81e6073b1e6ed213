/*
 * Validation outcome holding one ElectricityMeteringPoint, whose class alone separates it from the
 * other ValidatedMeteringPointResult variants; equality, hashing and the text form all use the
 * stored point.
 */
package com.welvivio.domain.use_case.energy_orders.electricity_metering_points;

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;

import kotlin.jvm.internal.Intrinsics;

public final class MissingEicAndAnyForecastsWarning extends ValidatedMeteringPointResult {
    public final ElectricityMeteringPoint validatedMeteringPoint;

    @Override
    public final ElectricityMeteringPoint getValidatedMeteringPoint() {
        return validatedMeteringPoint;
    }

    public MissingEicAndAnyForecastsWarning(ElectricityMeteringPoint validatedMeteringPoint) {
        this.validatedMeteringPoint = validatedMeteringPoint;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An equal point is not enough: a MissingEicWarning or MissingAnyForecastWarning with the
        // same point fails this instanceof check and is unequal.
        if (!(o instanceof MissingEicAndAnyForecastsWarning)) {
            return false;
        }
        MissingEicAndAnyForecastsWarning other = (MissingEicAndAnyForecastsWarning) o;
        if (!Intrinsics.areEqual(validatedMeteringPoint, other.validatedMeteringPoint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the point alone, matching the point comparison in equals.
        return validatedMeteringPoint.hashCode();
    }

    @Override
    public final String toString() {
        return "MissingEicAndAnyForecastsWarning(validatedMeteringPoint=" + validatedMeteringPoint + ")";
    }
}
