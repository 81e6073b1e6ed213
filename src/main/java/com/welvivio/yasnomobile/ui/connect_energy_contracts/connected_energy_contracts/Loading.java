/*
 * A single shared instance; the collector tests for loading by comparing with INSTANCE.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connected_energy_contracts;

public final class Loading extends ConnectedContractsState {
    public static final Loading INSTANCE = new Loading();
}
