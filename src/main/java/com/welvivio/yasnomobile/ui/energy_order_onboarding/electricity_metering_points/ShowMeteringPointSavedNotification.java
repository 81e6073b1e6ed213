/*
 * Immutable value object that carries the name of a saved metering point for a notification. It is
 * a subtype of `ElectricityMeteringPointsBase`, and `equals`, `hashCode` and `toString` depend
 * only on `objectName`.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposeHashHelpers;

public final class ShowMeteringPointSavedNotification extends ElectricityMeteringPointsBase {
    public final String objectName;

    public final String toString() {
        return ComposeHashHelpers.appendTwoStringsToString(new StringBuilder("ShowMeteringPointSavedNotification(objectName="), this.objectName, ")");
    }

    public ShowMeteringPointSavedNotification(String objectName) {
        this.objectName = objectName;
    }

    public final boolean equals(Object obj) {
        // The `instanceof` check keeps this type distinct from the deleted-notification type even
        // when both hold the same name.
        return this == obj || (obj instanceof ShowMeteringPointSavedNotification) && Intrinsics.areEqual(this.objectName, ((ShowMeteringPointSavedNotification) obj).objectName);
    }

    public final int hashCode() {
        return this.objectName.hashCode();
    }
}
