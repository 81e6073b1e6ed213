/*
 * Metering-points error that carries a list of fields, with equality, hashing and text taken from
 * that list.
 */
package com.welvivio.domain.use_case.energy_orders.electricity_metering_points;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MissingFieldsError extends ElectricityMeteringPointsError {
    /**
     * A raw List, so the element type is not checked; equality follows List.equals, which compares
     * elements in order.
     */
    public final List fields;

    public MissingFieldsError(List fields) {
        super();
        this.fields = fields;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MissingFieldsError)) {
            return false;
        }
        MissingFieldsError other = (MissingFieldsError) o;
        if (!Intrinsics.areEqual(fields, other.fields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes, so the hash agrees with equals.
        return fields.hashCode();
    }

    @Override
    public final String toString() {
        return "MissingFieldsError(fields=" + fields + ")";
    }
}
