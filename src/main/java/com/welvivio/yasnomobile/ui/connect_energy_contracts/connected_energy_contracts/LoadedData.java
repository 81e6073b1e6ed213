package com.welvivio.yasnomobile.ui.connect_energy_contracts.connected_energy_contracts;

import java.util.List;

import oa.y0_2;

/**
 * Loaded state of the contracts screen; two instances are equal exactly when their contract lists
 * are equal.
 */
public final class LoadedData extends ConnectedContractsState {

    public final List contracts;

    public LoadedData(List contracts) {
        y0_2.s(contracts, "contracts");
        super();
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
        if (y0_2.c(this.contracts, loadedData.contracts)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Dereferences contracts, so the list must never be null.
        return this.contracts.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedData(contracts=" + this.contracts + ")";
    }
}
