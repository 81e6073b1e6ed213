/*
 * Singleton idle state whose equals accepts any IdleState, with a constant hash code and the text
 * Idle, so every instance behaves as the same value.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts;

public final class IdleState extends ConnectEnergyContractsState {
    public static final IdleState instance = new IdleState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1041241475;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
