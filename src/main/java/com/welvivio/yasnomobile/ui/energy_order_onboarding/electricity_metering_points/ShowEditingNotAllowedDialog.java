/*
 * Immutable value object that carries the name of the metering point being edited, for an
 * editing-not-allowed dialog. It is a subtype of `ElectricityMeteringPointsBase`. Its `equals`,
 * `hashCode` and `toString` all derive from that single name.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposeHashHelpers;

public final class ShowEditingNotAllowedDialog extends ElectricityMeteringPointsBase {
    public final String editedMeteringPointName;

    public final String toString() {
        return ComposeHashHelpers.appendTwoStringsToString(new StringBuilder("ShowEditingNotAllowedDialog(editedMeteringPointName="), this.editedMeteringPointName, ")");
    }

    public ShowEditingNotAllowedDialog(String editedMeteringPointName) {
        this.editedMeteringPointName = editedMeteringPointName;
    }

    public final boolean equals(Object obj) {
        // `Intrinsics.areEqual` compares the names by value, so two instances with the same name
        // are equal.
        return this == obj || (obj instanceof ShowEditingNotAllowedDialog) && Intrinsics.areEqual(this.editedMeteringPointName, ((ShowEditingNotAllowedDialog) obj).editedMeteringPointName);
    }

    public final int hashCode() {
        return this.editedMeteringPointName.hashCode();
    }
}
