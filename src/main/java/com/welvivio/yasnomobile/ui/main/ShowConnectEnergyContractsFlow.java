/*
 * Singleton MainEvent with no data: instances compare equal whenever both are
 * ShowConnectEnergyContractsFlow, all share a single constant hash, and toString yields just the
 * name.
 */
package com.welvivio.yasnomobile.ui.main;

public final class ShowConnectEnergyContractsFlow extends MainEvent {
    public static final ShowConnectEnergyContractsFlow instance = new ShowConnectEnergyContractsFlow();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowConnectEnergyContractsFlow)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -2099455827;
    }

    public final String toString() {
        return "ShowConnectEnergyContractsFlow";
    }
}
