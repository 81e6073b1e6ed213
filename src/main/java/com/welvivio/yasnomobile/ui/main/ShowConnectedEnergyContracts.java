/*
 * Singleton event without fields; equals accepts any ShowConnectedEnergyContracts, hashCode is a
 * fixed constant for all of them, and toString returns the name.
 */
package com.welvivio.yasnomobile.ui.main;

public final class ShowConnectedEnergyContracts extends MainEvent {
    public static final ShowConnectedEnergyContracts instance = new ShowConnectedEnergyContracts();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowConnectedEnergyContracts)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -869367072;
    }

    public final String toString() {
        return "ShowConnectedEnergyContracts";
    }
}
