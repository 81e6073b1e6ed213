/*
 * Stateless effect with one shared instance. equals accepts any ShowHomeEffect, and both the hash
 * code and the text ShowHome are constants, so every instance behaves as the same value.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts;

public final class ShowHomeEffect extends ConnectEnergyContractsEffect {
    public static final ShowHomeEffect instance = new ShowHomeEffect();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowHomeEffect)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1926105202;
    }

    @Override
    public final String toString() {
        return "ShowHome";
    }
}
