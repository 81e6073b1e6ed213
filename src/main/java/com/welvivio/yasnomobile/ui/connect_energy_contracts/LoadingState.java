/*
 * Singleton loading state: equals accepts any LoadingState, and the hash code and the text Loading
 * are constants, so every instance acts as one value.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts;

public final class LoadingState extends ConnectEnergyContractsState {
    public static final LoadingState instance = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 43350317;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
