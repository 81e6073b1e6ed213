/*
 * Wraps one non-null SentEnergyOrderDetails as the loaded state. Value equality means two states
 * that hold equal details compare equal and hash the same.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import com.welvivio.domain.use_case.energy_orders.sent_order_details.SentEnergyOrderDetails;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedData extends SentEnergyOrderDetailsState {
    public final SentEnergyOrderDetails sentEnergyOrderDetails;

    public LoadedData(SentEnergyOrderDetails sentEnergyOrderDetails) {
        super();
        // Null is rejected at construction, so hashCode and toString below can dereference the
        // field without checks.
        Intrinsics.checkNotNullParameter(sentEnergyOrderDetails, "sentEnergyOrderDetails");
        this.sentEnergyOrderDetails = sentEnergyOrderDetails;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LoadedData that = (LoadedData) o;
        if (!Intrinsics.areEqual(sentEnergyOrderDetails, that.sentEnergyOrderDetails)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals only while SentEnergyOrderDetails keeps its own equals and
        // hashCode consistent.
        return sentEnergyOrderDetails.hashCode();
    }

    @Override
    public String toString() {
        return "LoadedData(sentEnergyOrderDetails=" + sentEnergyOrderDetails + ")";
    }
}
