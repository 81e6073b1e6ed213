/*
 * Immutable value object that carries the list of metering-point fields to report as missing. It
 * is a subtype of `ElectricityMeteringPointsBase`. The constructor rejects a null list, and
 * equality, hashing and text form delegate to the list.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMissingFieldsNotification extends ElectricityMeteringPointsBase {
    public final List<com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MeteringPointField> fields;

    public ShowMissingFieldsNotification(List fields) {
        // A null list throws at construction, so `hashCode` and `toString` can use `fields`
        // without a null check.
        Intrinsics.checkNotNullParameter(fields, "fields");
        this.fields = fields;
    }

    public final boolean equals(Object obj) {
        // List equality is order-sensitive, so the same fields in a different order make unequal
        // objects.
        return this == obj || (obj instanceof ShowMissingFieldsNotification) && Intrinsics.areEqual(this.fields, ((ShowMissingFieldsNotification) obj).fields);
    }

    public final int hashCode() {
        return this.fields.hashCode();
    }

    public final String toString() {
        return "ShowMissingFieldsNotification(fields=" + this.fields + ")";
    }
}
