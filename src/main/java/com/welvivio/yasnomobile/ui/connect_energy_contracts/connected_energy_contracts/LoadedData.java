/*
 * Holds the list of contracts loaded for the screen, and is the state in which the collector
 * updates the adapter. Equality and hash code depend only on the list, so two instances with equal
 * lists compare equal.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connected_energy_contracts;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedData extends ConnectedContractsState {

    public final List contracts;

    public LoadedData(List contracts) {
        // A null list fails here, at construction, instead of later in the adapter or in the
        // count.
        Intrinsics.checkNotNullParameter(contracts, "contracts");
        this.contracts = contracts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedData)) {
            return false;
        }
        LoadedData loadedData = (LoadedData) obj;
        if (Intrinsics.areEqual(this.contracts, loadedData.contracts)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.contracts.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedData(contracts=" + this.contracts + ")";
    }
}
