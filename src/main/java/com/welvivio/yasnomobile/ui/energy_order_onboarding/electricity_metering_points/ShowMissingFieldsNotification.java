package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import java.util.List;

import oa.y0_2;

/**
 * Event listing the missing fields. The list is stored as given, not copied, so later changes to
 * it alter equals, hashCode and toString.
 */
public final class ShowMissingFieldsNotification extends ElectricityMeteringPointsBase {
    public final List fields;

    public ShowMissingFieldsNotification(List fields) {
        y0_2.s(fields, "fields");
        this.fields = fields;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowMissingFieldsNotification) && y0_2.c(this.fields, ((ShowMissingFieldsNotification) obj).fields);
    }

    public final int hashCode() {
        return this.fields.hashCode();
    }

    public final String toString() {
        return "ShowMissingFieldsNotification(fields=" + this.fields + ")";
    }
}
