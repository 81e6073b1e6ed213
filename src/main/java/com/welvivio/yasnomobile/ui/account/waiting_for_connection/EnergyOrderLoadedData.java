/*
 * Waiting-screen state carrying a nullable energy order id, with value equality.
 */
package com.welvivio.yasnomobile.ui.account.waiting_for_connection;

import kotlin.jvm.internal.Intrinsics;

public final class EnergyOrderLoadedData extends WaitingForConnectionState {
    public final Integer energyOrderId;

    public EnergyOrderLoadedData(Integer energyOrderId) {
        this.energyOrderId = energyOrderId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnergyOrderLoadedData)) {
            return false;
        }
        // areEqual treats two null ids as equal and compares non-null ids with equals. So two
        // separate Integer objects holding 5 are equal.
        return Intrinsics.areEqual(this.energyOrderId, ((EnergyOrderLoadedData) obj).energyOrderId);
    }

    @Override
    public final int hashCode() {
        Integer energyOrderId = this.energyOrderId;
        // A null id hashes to 0, which stays consistent with areEqual treating two nulls as equal.
        // Id 7 hashes to 7.
        if (energyOrderId == null) {
            return 0;
        }
        return energyOrderId.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedData(energyOrderId=" + this.energyOrderId + ")";
    }
}
